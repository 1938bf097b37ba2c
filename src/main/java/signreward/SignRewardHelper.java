package signreward;

import android.widget.TextView;

/** Helpers of the sign-in reward views. */
public class SignRewardHelper {

    public static void setText(TextView view, String text) {
        view.setText(text);
    }
}
