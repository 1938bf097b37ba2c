// Stand-in for org.webrtc.StatsObserver (WebRTC): the answer to PeerConnection.getStats.
package org.webrtc;

public interface StatsObserver {
    void onComplete(StatsReport[] reports);
}
