// Stand-in for org.webrtc.IceCandidate (WebRTC): one ICE candidate line of a media section.
package org.webrtc;

public class IceCandidate {
    public final String sdpMid;
    public final int sdpMLineIndex;
    public final String sdp;
    public final String serverUrl;

    public IceCandidate(String sdpMid, int sdpMLineIndex, String sdp) {
        this(sdpMid, sdpMLineIndex, sdp, "");
    }

    public IceCandidate(String sdpMid, int sdpMLineIndex, String sdp, String serverUrl) {
        this.sdpMid = sdpMid;
        this.sdpMLineIndex = sdpMLineIndex;
        this.sdp = sdp;
        this.serverUrl = serverUrl;
    }

    @Override
    public String toString() {
        // Ends at serverUrl; the real class also appends the adapter type.
        return sdpMid + ":" + sdpMLineIndex + ":" + sdp + ":" + serverUrl;
    }
}
