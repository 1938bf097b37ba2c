// Stand-in for org.webrtc.EglBase (WebRTC): the shared rendering context handed to renderers. With no media
// here it holds no EGL state.
package org.webrtc;

public class EglBase {
    public interface Context {
    }

    private final Context eglBaseContext = new Context() {
    };

    public static EglBase create() {
        return new EglBase();
    }

    public Context getEglBaseContext() {
        return eglBaseContext;
    }

    public void release() {
    }
}
