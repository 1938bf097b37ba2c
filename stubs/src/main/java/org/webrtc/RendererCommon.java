// Stand-in for org.webrtc.RendererCommon (WebRTC): how a video frame is fitted into its view.
package org.webrtc;

public class RendererCommon {
    public enum ScalingType {
        SCALE_ASPECT_FIT,
        SCALE_ASPECT_FILL,
        SCALE_ASPECT_BALANCED
    }
}
