// Stand-in for org.webrtc.VideoSink (WebRTC): what frames of a video track are handed to.
package org.webrtc;

public interface VideoSink {
    void onFrame(VideoFrame frame);
}
