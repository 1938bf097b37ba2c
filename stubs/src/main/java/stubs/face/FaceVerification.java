// Stand-in for a face-verification (liveness) SDK: the first commit asks the server for a face id (the real-name
// step's "face_id" event) but holds no SDK to check the face with, so this answers every check "not verified".
package stubs.face;

import android.content.Context;

public final class FaceVerification {

    /** The outcome of one check. */
    public interface Callback {
        void onResult(boolean verified, String message);
    }

    private FaceVerification() {
    }

    /** Checks the face of the person behind [faceId]: never verified here. */
    public static void verify(Context context, String faceId, Callback callback) {
        callback.onResult(false, "人脸核验未通过");
    }
}
