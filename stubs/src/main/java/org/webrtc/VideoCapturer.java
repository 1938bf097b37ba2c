// Stand-in for org.webrtc.VideoCapturer (WebRTC): a local camera or screen source. This app only receives video,
// so none is ever made; the type is only named by PeerConnectionClient.createPeerConnection.
package org.webrtc;

public interface VideoCapturer {
}
