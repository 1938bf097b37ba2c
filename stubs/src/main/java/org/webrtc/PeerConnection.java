// Stand-in for org.webrtc.PeerConnection (WebRTC), without media: it makes an offer or answer (an application
// section, and receive-only audio/video sections when asked), keeps the local and remote descriptions, takes remote
// candidates and reports signaling and ICE state changes to its Observer. Once both descriptions are set and a remote
// candidate came, it connects a plain socket to that candidate's address: its data channels carry their messages
// there, and the peer's video frames (size and time, no pixels) and ping answers come back on it. Each record is a
// type byte ('O' channel opened, 'D' channel message, 'V' video frame, 'P' ping), a length and the payload.
package org.webrtc;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PeerConnection {
    public enum SignalingState { STABLE, HAVE_LOCAL_OFFER, HAVE_REMOTE_OFFER, CLOSED }

    public enum IceConnectionState { NEW, CHECKING, CONNECTED, DISCONNECTED, FAILED, CLOSED }

    public enum IceGatheringState { NEW, GATHERING, COMPLETE }

    public interface Observer {
        void onSignalingChange(SignalingState newState);

        void onIceConnectionChange(IceConnectionState newState);

        void onIceGatheringChange(IceGatheringState newState);

        void onIceCandidate(IceCandidate candidate);

        /** The peer's stream, announced when a remote description with a video section is set. */
        void onAddStream(MediaStream stream);
    }

    public static class IceServer {
        public final List<String> urls;
        public final String username;
        public final String password;

        private IceServer(List<String> urls, String username, String password) {
            this.urls = urls;
            this.username = username;
            this.password = password;
        }

        public static Builder builder(String url) {
            return new Builder(Collections.singletonList(url));
        }

        public static class Builder {
            private final List<String> urls;
            private String username = "";
            private String password = "";

            private Builder(List<String> urls) {
                this.urls = urls;
            }

            public Builder setUsername(String username) {
                this.username = username;
                return this;
            }

            public Builder setPassword(String password) {
                this.password = password;
                return this;
            }

            public IceServer createIceServer() {
                return new IceServer(urls, username, password);
            }
        }
    }

    private final List<IceServer> iceServers;
    private final Observer observer;
    private final List<IceCandidate> remoteCandidates = new ArrayList<>();
    private final Map<String, DataChannel> dataChannels = new ConcurrentHashMap<>();
    private SessionDescription localDescription;
    private SessionDescription remoteDescription;
    private SignalingState signalingState = SignalingState.STABLE;
    private volatile IceConnectionState iceConnectionState = IceConnectionState.NEW;
    private MediaStream remoteStream;
    private Socket socket;
    private DataOutputStream out;
    private volatile boolean closed;
    private volatile long bytesReceived;
    private volatile long bytesSent;
    private volatile long framesReceived;
    private volatile long rttMs = -1;
    private int frameWidth;
    private int frameHeight;

    PeerConnection(List<IceServer> iceServers, Observer observer) {
        this.iceServers = iceServers;
        this.observer = observer;
    }

    public void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        // Calls back synchronously, before returning, with the fixed minimal SDP from sdp(); the
        // real createOffer answers asynchronously, with ICE credentials, fingerprints and codecs.
        sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER, sdp(constraints)));
    }

    public void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
        if (remoteDescription == null || remoteDescription.type != SessionDescription.Type.OFFER) {
            sdpObserver.onCreateFailure("no remote offer to answer");
            return;
        }
        sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.ANSWER, sdp(constraints)));
    }

    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        localDescription = sdp;
        setSignalingState(sdp.type == SessionDescription.Type.OFFER ? SignalingState.HAVE_LOCAL_OFFER : SignalingState.STABLE);
        sdpObserver.onSetSuccess();
        // One fixed loopback host candidate is reported, with gathering, before this method
        // returns; the real class gathers network candidates asynchronously and may report many.
        observer.onIceGatheringChange(IceGatheringState.GATHERING);
        observer.onIceCandidate(new IceCandidate("0", 0,
                "candidate:1 1 udp 2122260223 127.0.0.1 9 typ host", iceServers.isEmpty() ? "" : iceServers.get(0).urls.get(0)));
        observer.onIceGatheringChange(IceGatheringState.COMPLETE);
        updateIceState();
    }

    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        remoteDescription = sdp;
        setSignalingState(sdp.type == SessionDescription.Type.OFFER ? SignalingState.HAVE_REMOTE_OFFER : SignalingState.STABLE);
        // Only an m=video line is looked for, and at most one stream is ever announced; the real
        // class parses each media section and its stream ids.
        if (remoteStream == null && sdp.description.contains("m=video")) {
            remoteStream = new MediaStream("remote");
            remoteStream.videoTracks.add(new VideoTrack("remote-video"));
            observer.onAddStream(remoteStream);
        }
        sdpObserver.onSetSuccess();
        updateIceState();
    }

    public boolean addIceCandidate(IceCandidate candidate) {
        if (remoteDescription == null) return false;
        remoteCandidates.add(candidate);
        updateIceState();
        return true;
    }

    public DataChannel createDataChannel(String label, DataChannel.Init init) {
        // init is ignored, so ordered, negotiated and id have no effect here, unlike the real
        // class.
        DataChannel channel = new DataChannel(label, this);
        dataChannels.put(label, channel);
        if (iceConnectionState == IceConnectionState.CONNECTED) open(channel);
        return channel;
    }

    /**
     * The statistics so far: the video receiver's bytes, frames and packets (none lost on this socket) and the
     * connection's round trip, measured by a ping sent now and answered before the next call.
     */
    public boolean getStats(StatsObserver statsObserver, MediaStreamTrack track) {
        // Answers synchronously, before returning, and ignores track; the real legacy getStats
        // reports asynchronously and filters by the track when one is given.
        if (iceConnectionState == IceConnectionState.CONNECTED) {
            write('P', record(ping -> ping.writeLong(System.nanoTime())));
        }
        double now = System.currentTimeMillis();
        StatsReport video = new StatsReport("ssrc_recv_video", "ssrc", now, new StatsReport.Value[]{
                new StatsReport.Value("bytesReceived", String.valueOf(bytesReceived)),
                new StatsReport.Value("framesReceived", String.valueOf(framesReceived)),
                new StatsReport.Value("packetsLost", "0"),
                new StatsReport.Value("googFrameWidthReceived", String.valueOf(frameWidth)),
                new StatsReport.Value("googFrameHeightReceived", String.valueOf(frameHeight))});
        StatsReport pair = new StatsReport("Conn-0", "googCandidatePair", now, new StatsReport.Value[]{
                new StatsReport.Value("googActiveConnection", String.valueOf(iceConnectionState == IceConnectionState.CONNECTED)),
                new StatsReport.Value("googRtt", String.valueOf(Math.max(rttMs, 0))),
                new StatsReport.Value("bytesSent", String.valueOf(bytesSent)),
                new StatsReport.Value("bytesReceived", String.valueOf(bytesReceived))});
        statsObserver.onComplete(new StatsReport[]{video, pair});
        return true;
    }

    public SessionDescription getLocalDescription() {
        return localDescription;
    }

    public SessionDescription getRemoteDescription() {
        return remoteDescription;
    }

    public SignalingState signalingState() {
        return signalingState;
    }

    public IceConnectionState iceConnectionState() {
        return iceConnectionState;
    }

    public void close() {
        closed = true;
        closeSocket();
        for (DataChannel channel : dataChannels.values()) channel.setState(DataChannel.State.CLOSED);
        setSignalingState(SignalingState.CLOSED);
        setIceState(IceConnectionState.CLOSED);
    }

    public void dispose() {
        // Only closes; the real dispose also releases the native connection.
        close();
    }

    boolean sendOnChannel(String label, boolean binary, byte[] bytes) {
        return write('D', record(record -> {
            record.writeUTF(label);
            record.writeBoolean(binary);
            record.write(bytes);
        }));
    }

    private void updateIceState() {
        // Unlike real ICE, the state turns CHECKING as soon as both descriptions are set, and only
        // the first remote candidate is ever tried, over a TCP socket.
        if (localDescription == null || remoteDescription == null || closed) return;
        if (remoteCandidates.isEmpty()) {
            setIceState(IceConnectionState.CHECKING);
        } else if (iceConnectionState == IceConnectionState.NEW || iceConnectionState == IceConnectionState.CHECKING) {
            setIceState(IceConnectionState.CHECKING);
            IceCandidate candidate = remoteCandidates.get(0);
            Thread transport = new Thread(() -> connect(candidate), "PeerConnection-transport");
            transport.setDaemon(true);
            transport.start();
        }
    }

    /** Connects to the candidate's address (its fields 4 and 5: host and port), then reads the peer's records. */
    private void connect(IceCandidate candidate) {
        DataInputStream in;
        try {
            String[] fields = candidate.sdp.split(" ");
            // A plain TCP socket to the candidate's host and port, with no STUN checks, DTLS or
            // SCTP; a line with fewer than six fields throws a RuntimeException and ends as
            // FAILED.
            Socket connected = new Socket(fields[4], Integer.parseInt(fields[5]));
            synchronized (this) {
                if (closed) {
                    connected.close();
                    return;
                }
                socket = connected;
                out = new DataOutputStream(connected.getOutputStream());
            }
            in = new DataInputStream(connected.getInputStream());
        } catch (IOException | RuntimeException e) {
            setIceState(IceConnectionState.FAILED);
            return;
        }
        setIceState(IceConnectionState.CONNECTED);
        for (DataChannel channel : dataChannels.values()) open(channel);
        try {
            while (true) {
                int type = in.readByte();
                byte[] payload = new byte[in.readInt()];
                in.readFully(payload);
                // Counts every record with its 5-byte header, channel and ping records included,
                // where the real video receiver counts only that stream's media bytes.
                bytesReceived += payload.length + 5;
                receive(type, new DataInputStream(new ByteArrayInputStream(payload)));
            }
        } catch (IOException e) {
            if (!closed) {
                for (DataChannel channel : dataChannels.values()) channel.setState(DataChannel.State.CLOSED);
                setIceState(IceConnectionState.DISCONNECTED);
            }
        }
    }

    /** Announces [channel] to the peer, which answers on it by its label; it is open from then on. */
    private void open(DataChannel channel) {
        write('O', record(record -> record.writeUTF(channel.label())));
        channel.setState(DataChannel.State.OPEN);
    }

    private void receive(int type, DataInputStream record) throws IOException {
        if (type == 'D') {
            DataChannel channel = dataChannels.get(record.readUTF());
            boolean binary = record.readBoolean();
            if (channel != null) channel.receive(binary, record.readAllBytes());
        } else if (type == 'V') {
            frameWidth = record.readInt();
            frameHeight = record.readInt();
            int rotation = record.readInt();
            framesReceived++;
            if (remoteStream != null) {
                VideoFrame frame = new VideoFrame(frameWidth, frameHeight, rotation, System.nanoTime());
                for (VideoTrack track : remoteStream.videoTracks) track.deliver(frame);
            }
        } else if (type == 'P') {
            rttMs = (System.nanoTime() - record.readLong()) / 1_000_000;
        }
    }

    private synchronized boolean write(int type, byte[] payload) {
        if (out == null) return false;
        try {
            out.writeByte(type);
            out.writeInt(payload.length);
            out.write(payload);
            out.flush();
            bytesSent += payload.length + 5;
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private synchronized void closeSocket() {
        if (socket == null) return;
        try {
            socket.close();
        } catch (IOException ignored) {
        }
        socket = null;
        out = null;
    }

    private void setSignalingState(SignalingState state) {
        if (signalingState == state) return;
        signalingState = state;
        observer.onSignalingChange(state);
    }

    private synchronized void setIceState(IceConnectionState state) {
        if (iceConnectionState == state || iceConnectionState == IceConnectionState.CLOSED) return;
        iceConnectionState = state;
        observer.onIceConnectionChange(state);
    }

    private String sdp(MediaConstraints constraints) {
        StringBuilder sdp = new StringBuilder("v=0\r\no=- " + System.identityHashCode(this) + " 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n");
        if (constraints != null && constraints.isTrue("OfferToReceiveAudio")) {
            sdp.append("m=audio 9 UDP/TLS/RTP/SAVPF 111\r\nc=IN IP4 0.0.0.0\r\na=mid:audio\r\na=recvonly\r\n");
        }
        if (constraints != null && constraints.isTrue("OfferToReceiveVideo")) {
            sdp.append("m=video 9 UDP/TLS/RTP/SAVPF 102\r\nc=IN IP4 0.0.0.0\r\na=mid:video\r\na=recvonly\r\n");
        }
        return sdp.append("m=application 9 UDP/DTLS/SCTP webrtc-datachannel\r\nc=IN IP4 0.0.0.0\r\na=mid:data\r\n").toString();
    }

    private interface RecordWriter {
        void write(DataOutputStream record) throws IOException;
    }

    /** A record's payload, as [writer] writes it. */
    private static byte[] record(RecordWriter writer) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            writer.write(new DataOutputStream(bytes));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }
}
