// Stand-in for org.webrtc.DataChannel (WebRTC): a channel of messages to the peer, carried by its PeerConnection's
// transport (a plain socket here); it opens when the connection does and reports messages and state changes.
package org.webrtc;

import java.nio.ByteBuffer;
import java.util.Locale;

public class DataChannel {
    public static class Init {
        public boolean ordered = true;
        public int maxRetransmitTimeMs = -1;
        public int maxRetransmits = -1;
        public String protocol = "";
        public boolean negotiated = false;
        public int id = -1;
    }

    public static class Buffer {
        public final ByteBuffer data;
        public final boolean binary;

        public Buffer(ByteBuffer data, boolean binary) {
            this.data = data;
            this.binary = binary;
        }
    }

    public interface Observer {
        void onBufferedAmountChange(long previousAmount);

        void onStateChange();

        void onMessage(Buffer buffer);
    }

    public enum State {
        CONNECTING, OPEN, CLOSING, CLOSED;

        @Override
        public String toString() {
            return name().toLowerCase(Locale.US);
        }
    }

    private final String label;
    private final PeerConnection owner;
    private volatile State state = State.CONNECTING;
    private Observer observer;

    DataChannel(String label, PeerConnection owner) {
        this.label = label;
        this.owner = owner;
    }

    public String label() {
        return label;
    }

    public State state() {
        return state;
    }

    public long bufferedAmount() {
        // Always 0 in this stub; the real channel reports the bytes queued but not yet sent.
        return 0;
    }

    public void registerObserver(Observer observer) {
        this.observer = observer;
    }

    public void unregisterObserver() {
        observer = null;
    }

    /** Sends [buffer] to the peer; false unless the channel is open. */
    public boolean send(Buffer buffer) {
        if (state != State.OPEN) return false;
        byte[] bytes = new byte[buffer.data.remaining()];
        buffer.data.get(bytes);
        return owner.sendOnChannel(label, buffer.binary, bytes);
    }

    public void close() {
        // Jumps straight to CLOSED; the real channel passes through CLOSING and reports each
        // change asynchronously.
        setState(State.CLOSED);
    }

    public void dispose() {
        close();
        observer = null;
    }

    void setState(State newState) {
        if (state == newState || state == State.CLOSED) return;
        state = newState;
        Observer current = observer;
        if (current != null) current.onStateChange();
    }

    void receive(boolean binary, byte[] bytes) {
        Observer current = observer;
        if (current != null && state == State.OPEN) current.onMessage(new Buffer(ByteBuffer.wrap(bytes), binary));
    }
}
