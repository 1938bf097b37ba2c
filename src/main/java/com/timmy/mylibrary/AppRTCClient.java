/*
 * Declares the signalling contract of a room. A client joins with RoomConnectionParameters (the
 * WebSocket server and the room id), sends the local offer or answer, its ICE candidates and their
 * removals, and reports back through RoomEvents. RoomIceConfig carries the ICE servers and whether
 * this side starts the exchange. Disconnecting ends the room session.
 */
package com.timmy.mylibrary;

import java.util.List;

import org.webrtc.IceCandidate;
import org.webrtc.PeerConnection;
import org.webrtc.SessionDescription;

/**
 * Signaling client of one video room.
 */
public interface AppRTCClient {

    void connectToRoom(RoomConnectionParameters connectionParameters);

    void sendOfferSdp(SessionDescription sessionDescription);

    void sendAnswerSdp(SessionDescription sessionDescription);

    void sendLocalIceCandidate(IceCandidate iceCandidate);

    /**
     * Candidates that were announced earlier and are now withdrawn, sent in one batch.
     */
    void sendLocalIceCandidateRemovals(IceCandidate[] iceCandidates);

    void disconnectFromRoom();

    class RoomConnectionParameters {
        /**
         * States a room connection can be in, from new through connected to closed or error.
         */
        public enum ConnectionState { NEW, CONNECTED, CLOSED, ERROR }

        public final String wsServerUrl;
        public final long roomId;

        public RoomConnectionParameters(String wsServerUrl, long roomId) {
            this.wsServerUrl = wsServerUrl;
            this.roomId = roomId;
        }
    }

    /**
     * ICE servers of the room. The initiator creates the offer; otherwise offerSdp holds the
     * remote one.
     */
    class RoomIceConfig {
        public final List<PeerConnection.IceServer> iceServers;
        public final boolean initiator;
        public final SessionDescription offerSdp;

        /**
         * The fields are final, so a configuration cannot change once it is built.
         */
        public RoomIceConfig(List<PeerConnection.IceServer> iceServers, boolean initiator, SessionDescription offerSdp) {
            this.iceServers = iceServers;
            this.initiator = initiator;
            this.offerSdp = offerSdp;
        }
    }

    /**
     * Room events, raised on the client's handler thread.
     */
    interface RoomEvents {
        void onConnected();

        void onRelayUrl(String relayUrl);

        /**
         * Delivers the configuration the peer connection is built from, before any description is
         * exchanged.
         */
        void onIceServersReady(RoomIceConfig iceConfig);

        void onRemoteDescription(SessionDescription sdp);

        void onRemoteCandidate(IceCandidate candidate);

        void onRemoteLeft();

        void onChannelClosed(String reason);

        void onWebSocketError(String description);

        void onChannelClose();

        void onChannelError(String description);
    }
}
