package com.timmy.mylibrary;

import android.content.Context;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

import org.webrtc.DataChannel;
import org.webrtc.EglBase;
import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;
import org.webrtc.StatsReport;
import org.webrtc.VideoCapturer;
import org.webrtc.VideoSink;
import org.webrtc.VideoTrack;
import org.webrtc.WebrtcLog;

/**
 * The receiving peer connection of a room: it offers to receive the room's video and audio, opens the data channels
 * that input travels on (an ordered one as the DataChannelParameters say, and an unordered one), applies the remote
 * answer and candidates, shows the remote video on the sinks once the session starts, and reports its events and,
 * while enabled, its statistics. Every call runs on one executor thread, in the order it was made.
 */
public class PeerConnectionClient {
    private static final String TAG = "PeerConnectionClient";
    private static final String DATA_CHANNEL_LABEL = "data";
    private static final String UNORDERED_DATA_CHANNEL_LABEL = "data-unordered";

    /**
     * Events of the peer connection, raised on its executor thread.
     */
    public interface PeerConnectionEvents {
        /** Asked to end the call. */
        void onHangupRequested();

        /** The peer connection is being created. */
        void onCallConnecting();

        /** A text message arrived on a data channel. */
        void onMessageReceived(String msg);

        /** A data channel changed state (connecting, open, closing, closed). */
        void onStateChanged(String state);

        /** The peer closed the data channel. */
        void onPeerClosed();

        /** The connection to the peer could not be made. */
        void onConnectFailed(String msg);

        /** The local description (the offer) is set and ready to send. */
        void onLocalDescription(SessionDescription desc);

        void onStatsReport(StatsReport[] params);

        /** A description was applied, e.g. "answer set". */
        void onDescriptionMessage(String message);

        /** The remote video shows on the sinks. */
        void onSessionStarted();

        /** The peer connection exists and the offer can be made. */
        void onPeerReady();

        void addRemoteIceCandidates(IceCandidate[] candidates);

        /** A local candidate, to send to the peer. */
        void onIceCandidate(IceCandidate candidate);

        void onIceCandidatesRemoved(IceCandidate[] candidates);

        void onIceConnected();

        void onIceDisconnected();

        void onPeerConnectionError(String description);
    }

    private final Context appContext;
    private final EglBase rootEglBase;
    private final PeerConnectionParameters peerConnectionParameters;
    private final PeerConnectionEvents events;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final PCObserver pcObserver = new PCObserver();
    private final SDPObserver sdpObserver = new SDPObserver();

    private PeerConnectionFactory factory;
    private PeerConnection peerConnection;
    private DataChannel dataChannel;
    private DataChannel unorderedDataChannel;
    private List<VideoSink> remoteSinks = new ArrayList<>();
    private VideoTrack remoteVideoTrack;
    private List<IceCandidate> queuedRemoteCandidates = new ArrayList<>();
    private SessionDescription localDescription;
    private boolean sessionStarted;
    private boolean enableAudio = true;
    private boolean closing;
    private boolean isError;
    private Timer statsTimer;

    public PeerConnectionClient(Context appContext, EglBase rootEglBase, PeerConnectionParameters peerConnectionParameters,
                                PeerConnectionEvents events) {
        this.appContext = appContext;
        this.rootEglBase = rootEglBase;
        this.peerConnectionParameters = peerConnectionParameters;
        this.events = events;
    }

    public void createPeerConnectionFactory(PeerConnectionFactory.Options options) {
        execute(() -> factory = PeerConnectionFactory.builder().setOptions(options).createPeerConnectionFactory());
    }

    /**
     * Creates the connection with the room's ICE servers. This client only receives: localRender and videoCapturer
     * are not used (null); the remote video goes to remoteSinks once the session starts.
     */
    public void createPeerConnection(VideoSink localRender, List<? extends VideoSink> remoteSinks,
                                     VideoCapturer videoCapturer, AppRTCClient.RoomIceConfig iceConfig) {
        this.remoteSinks = new ArrayList<>(remoteSinks);
        execute(() -> {
            if (factory == null || iceConfig == null) {
                reportError("createPeerConnection without " + (factory == null ? "factory" : "ICE servers"));
                return;
            }
            events.onCallConnecting();
            peerConnection = factory.createPeerConnection(iceConfig.iceServers, pcObserver);
            DataChannelParameters channel = peerConnectionParameters.dataChannelParameters;
            if (channel != null) {
                DataChannel.Init init = new DataChannel.Init();
                init.ordered = channel.ordered;
                init.maxRetransmitTimeMs = channel.maxRetransmitTimeMs;
                init.maxRetransmits = channel.maxRetransmits;
                init.protocol = channel.protocol;
                init.negotiated = channel.negotiated;
                init.id = channel.id;
                dataChannel = createDataChannel(DATA_CHANNEL_LABEL, init);
                DataChannel.Init unordered = new DataChannel.Init();
                unordered.ordered = false;
                unordered.maxRetransmits = 0;
                unordered.protocol = channel.protocol;
                unorderedDataChannel = createDataChannel(UNORDERED_DATA_CHANNEL_LABEL, unordered);
            }
            events.onPeerReady();
        });
    }

    public void createOffer() {
        execute(() -> {
            if (peerConnection == null || isError) return;
            MediaConstraints constraints = new MediaConstraints();
            constraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"));
            constraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveVideo",
                    String.valueOf(peerConnectionParameters.videoCallEnabled)));
            peerConnection.createOffer(sdpObserver, constraints);
        });
    }

    public void setRemoteDescription(SessionDescription desc) {
        execute(() -> {
            if (peerConnection == null || isError || desc == null) return;
            peerConnection.setRemoteDescription(sdpObserver, desc);
        });
    }

    /** A remote candidate; held until the remote description is set. */
    public void addIceCandidate(IceCandidate candidate) {
        execute(() -> {
            if (peerConnection == null || isError || candidate == null) return;
            if (queuedRemoteCandidates != null) {
                queuedRemoteCandidates.add(candidate);
            } else {
                peerConnection.addIceCandidate(candidate);
            }
        });
    }

    public void addRemoteIceCandidates(IceCandidate[] candidates) {
        if (candidates == null) return;
        for (IceCandidate candidate : candidates) addIceCandidate(candidate);
    }

    /** Whether the remote audio plays; this media-less build has no audio to play, the choice is kept. */
    public void setAudioEnabled(boolean enable) {
        execute(() -> enableAudio = enable);
    }

    /** Starts or stops reporting the statistics every periodMs. */
    public void setStatsEnabled(boolean enable, int periodMs) {
        execute(() -> {
            if (statsTimer != null) {
                statsTimer.cancel();
                statsTimer = null;
            }
            if (!enable) return;
            statsTimer = new Timer("PeerConnectionClient-stats", true);
            statsTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    execute(() -> getStats());
                }
            }, 0, periodMs);
        });
    }

    /** Sends data on the ordered channel, or on the unordered one; nothing is sent before the channel opens. */
    public void sendData(byte[] data, boolean ordered) {
        execute(() -> {
            DataChannel channel = ordered ? dataChannel : unorderedDataChannel;
            if (channel == null || channel.state() != DataChannel.State.OPEN) {
                WebrtcLog.w(TAG, "sendData: data channel not open");
                return;
            }
            channel.send(new DataChannel.Buffer(ByteBuffer.wrap(data), false));
        });
    }

    /** Shows the remote video on the sinks: the session's picture starts. */
    public void startSession() {
        execute(() -> {
            sessionStarted = true;
            attachRemoteSinks();
            events.onSessionStarted();
        });
    }

    public void close() {
        execute(() -> {
            closing = true;
            if (statsTimer != null) {
                statsTimer.cancel();
                statsTimer = null;
            }
            if (dataChannel != null) {
                dataChannel.dispose();
                dataChannel = null;
            }
            if (unorderedDataChannel != null) {
                unorderedDataChannel.dispose();
                unorderedDataChannel = null;
            }
            if (peerConnection != null) {
                peerConnection.dispose();
                peerConnection = null;
            }
            if (factory != null) {
                factory.dispose();
                factory = null;
            }
            remoteVideoTrack = null;
            remoteSinks.clear();
        });
        executor.shutdown();
    }

    /** Runs [task] on the executor; after close it is dropped. */
    private void execute(Runnable task) {
        try {
            executor.execute(task);
        } catch (RejectedExecutionException e) {
            WebrtcLog.d(TAG, "closed, task dropped");
        }
    }

    private DataChannel createDataChannel(String label, DataChannel.Init init) {
        DataChannel channel = peerConnection.createDataChannel(label, init);
        channel.registerObserver(new DataChannel.Observer() {
            @Override
            public void onBufferedAmountChange(long previousAmount) {
            }

            @Override
            public void onStateChange() {
                DataChannel.State state = channel.state();
                execute(() -> {
                    events.onStateChanged(state.toString());
                    if (state == DataChannel.State.CLOSED && !closing) {
                        events.onPeerClosed();
                    }
                });
            }

            @Override
            public void onMessage(DataChannel.Buffer buffer) {
                if (buffer.binary) return;
                byte[] bytes = new byte[buffer.data.remaining()];
                buffer.data.get(bytes);
                String msg = new String(bytes, StandardCharsets.UTF_8);
                execute(() -> events.onMessageReceived(msg));
            }
        });
        return channel;
    }

    private void attachRemoteSinks() {
        if (remoteVideoTrack == null || !sessionStarted) return;
        for (VideoSink sink : remoteSinks) {
            remoteVideoTrack.addSink(sink);
        }
    }

    private void getStats() {
        if (peerConnection == null || isError) return;
        peerConnection.getStats(events::onStatsReport, null);
    }

    private void drainCandidates() {
        if (queuedRemoteCandidates == null) return;
        for (IceCandidate candidate : queuedRemoteCandidates) {
            peerConnection.addIceCandidate(candidate);
        }
        queuedRemoteCandidates = null;
    }

    private void reportError(String description) {
        WebrtcLog.e(TAG, "Peerconnection error: " + description);
        execute(() -> {
            if (!isError) {
                events.onPeerConnectionError(description);
                isError = true;
            }
        });
    }

    private class PCObserver implements PeerConnection.Observer {
        @Override
        public void onSignalingChange(PeerConnection.SignalingState newState) {
            WebrtcLog.d(TAG, "SignalingState: " + newState);
        }

        @Override
        public void onIceConnectionChange(PeerConnection.IceConnectionState newState) {
            execute(() -> {
                if (newState == PeerConnection.IceConnectionState.CONNECTED) {
                    events.onIceConnected();
                } else if (newState == PeerConnection.IceConnectionState.DISCONNECTED) {
                    events.onIceDisconnected();
                } else if (newState == PeerConnection.IceConnectionState.FAILED) {
                    events.onConnectFailed("ICE connection failed.");
                }
            });
        }

        @Override
        public void onIceGatheringChange(PeerConnection.IceGatheringState newState) {
            WebrtcLog.d(TAG, "IceGatheringState: " + newState);
        }

        @Override
        public void onIceCandidate(IceCandidate candidate) {
            execute(() -> events.onIceCandidate(candidate));
        }

        @Override
        public void onAddStream(MediaStream stream) {
            execute(() -> {
                if (stream.videoTracks.isEmpty()) return;
                remoteVideoTrack = stream.videoTracks.get(0);
                remoteVideoTrack.setEnabled(peerConnectionParameters.videoCallEnabled);
                attachRemoteSinks();
            });
        }
    }

    /** Sets the offer once created; the local description is reported when set, the remote one drains candidates. */
    private class SDPObserver implements SdpObserver {
        @Override
        public void onCreateSuccess(SessionDescription desc) {
            if (localDescription != null) {
                reportError("Multiple SDP create.");
                return;
            }
            localDescription = desc;
            execute(() -> {
                if (peerConnection != null && !isError) peerConnection.setLocalDescription(sdpObserver, desc);
            });
        }

        @Override
        public void onSetSuccess() {
            execute(() -> {
                if (peerConnection == null || isError) return;
                if (peerConnection.getRemoteDescription() == null) {
                    events.onLocalDescription(localDescription);
                } else {
                    events.onDescriptionMessage(peerConnection.getRemoteDescription().type.canonicalForm() + " set");
                    drainCandidates();
                }
            });
        }

        @Override
        public void onCreateFailure(String error) {
            reportError("createSDP error: " + error);
        }

        @Override
        public void onSetFailure(String error) {
            reportError("setSDP error: " + error);
        }
    }
}
