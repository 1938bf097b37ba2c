// Stand-in for the cloud machine's video room, which can't be had here: a Janus-style signalling WebSocket
// (subprotocol janus-protocol, as com.timmy.mylibrary.VideoRoomClient speaks it) and the machine that publishes its
// desktop in the room. ControlServer starts one on its room's address and names it in dev_success: join is answered by two "joined" events (the client's own id, then the
// publisher's) with the TURN credentials and relay host, an sdp offer by the publisher's answer and its candidate (the
// address of its media socket), keepalives by acks; candidates and leaving are recorded. The media socket takes the
// org.webrtc stand-in's transport: it records what arrives on the data channels (base64 input messages are decoded),
// answers pings, sends the cursor image once as mouse_status and streams video frames (sizes only, no pixels) at 60
// fps or the rate a test sets. Nothing of a real desktop runs here.
package stubs.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.drafts.Draft_6455;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.protocols.Protocol;
import org.java_websocket.server.WebSocketServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import javax.imageio.ImageIO;

public final class RoomServer {
    /** The publisher's id in every room: the cloud machine. */
    static final long PUBLISHER_ID = 1;
    static final int FRAME_WIDTH = 1280;
    static final int FRAME_HEIGHT = 720;

    private final SecureRandom random = new SecureRandom();
    private final AtomicLong nextId = new AtomicLong(100);
    private final List<JsonObject> signals = new CopyOnWriteArrayList<>();
    private final List<String> received = new CopyOnWriteArrayList<>();
    private final List<String> channels = new CopyOnWriteArrayList<>();
    private final String user = token(8);
    private final String pass = token(16);
    private final Signalling signalling;
    private final String host;
    private final ServerSocket media;
    private volatile int frameRate = 60;

    private RoomServer(String host) throws IOException {
        this.host = host;
        media = new ServerSocket(0, 50, InetAddress.getByName(host));
        Thread accept = new Thread(this::acceptMedia, "RoomServer-media");
        accept.setDaemon(true);
        accept.start();
        signalling = new Signalling(host);
        signalling.setReuseAddr(true);
        signalling.start();
        try {
            if (!signalling.started.await(10, TimeUnit.SECONDS)) throw new IOException("signalling did not start");
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
    }

    /** Starts a room on free ports of [host]. */
    static RoomServer start(String host) throws IOException {
        return new RoomServer(host);
    }

    /** The signalling address, ws://host:port, that dev_success names (with /room/<hostname>) as the webRTCAddress. */
    public String getUrl() {
        return "ws://" + host + ":" + signalling.getPort();
    }

    /** The signalling messages received, oldest first (join, sdp, candidate, leaving), as sent. */
    public List<JsonObject> signals() {
        return new ArrayList<>(signals);
    }

    /** The data-channel messages the publisher received, oldest first: base64 messages decoded, others as sent. */
    public List<String> received() {
        return new ArrayList<>(received);
    }

    /** The frame rate the publisher streams at from now on (0 stops the video). */
    public void setFrameRate(int frameRate) {
        this.frameRate = frameRate;
    }

    public void stop() throws IOException, InterruptedException {
        media.close();
        signalling.stop(1000);
    }

    private void onSignal(WebSocket socket, String text) {
        JsonObject message = JsonParser.parseString(text).getAsJsonObject();
        String turn = message.has("turn") ? message.get("turn").getAsString() : "";
        if (!turn.equals("message")) {
            JsonObject ack = new JsonObject();
            ack.addProperty("turn", "ack");
            ack.add("transaction", message.get("transaction"));
            socket.send(ack.toString());
            return;
        }
        signals.add(message);
        JsonObject body = message.getAsJsonObject("body");
        long room = body.get("room").getAsLong();
        switch (body.get("videoroom").getAsString()) {
            case "join": {
                long id = nextId.getAndIncrement();
                socket.setAttachment(id);
                socket.send(event("joined", "android", room, id, id, relay()).toString());
                socket.send(event("joined", "publisher", room, PUBLISHER_ID, id, relay()).toString());
                break;
            }
            case "sdp": {
                long id = socket.<Long>getAttachment();
                JsonObject answer = new JsonObject();
                answer.addProperty("type", "answer");
                answer.addProperty("sdp", answer(message.getAsJsonObject("data").get("sdp").getAsString()));
                socket.send(event("sdp", "publisher", room, PUBLISHER_ID, id, answer).toString());
                JsonObject candidate = new JsonObject();
                candidate.addProperty("sdpMid", "data");
                candidate.addProperty("sdpMLineIndex", 0);
                candidate.addProperty("candidate", "candidate:1 1 tcp 2122260223 " + host + " " + media.getLocalPort() + " typ host");
                socket.send(event("candidate", "publisher", room, PUBLISHER_ID, id, candidate).toString());
                break;
            }
            default:
                // candidate and leaving are only recorded
                break;
        }
    }

    private JsonObject relay() {
        JsonObject data = new JsonObject();
        data.addProperty("ip", host);
        data.addProperty("user", user);
        data.addProperty("pass", pass);
        data.addProperty("url", "");
        return data;
    }

    private static JsonObject event(String videoroom, String ptype, long room, long from, long to, JsonObject data) {
        JsonObject body = new JsonObject();
        body.addProperty("videoroom", videoroom);
        body.addProperty("ptype", ptype);
        body.addProperty("room", room);
        body.addProperty("from", from);
        body.addProperty("to", to);
        JsonObject event = new JsonObject();
        event.addProperty("turn", "event");
        event.add("body", body);
        event.add("data", data);
        return event;
    }

    /** The publisher's answer: each section of the offer, sending what the client asked to receive. */
    private static String answer(String offer) {
        StringBuilder answer = new StringBuilder("v=0\r\no=- " + System.nanoTime() + " 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n");
        for (String line : offer.split("\r\n")) {
            if (line.startsWith("m=") || line.startsWith("c=") || line.startsWith("a=mid:")) {
                answer.append(line).append("\r\n");
            } else if (line.equals("a=recvonly")) {
                answer.append("a=sendonly\r\n");
            }
        }
        return answer.toString();
    }

    private void acceptMedia() {
        while (!media.isClosed()) {
            try {
                Socket peer = media.accept();
                Thread reader = new Thread(() -> serve(peer), "RoomServer-peer");
                reader.setDaemon(true);
                reader.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    /** One client's transport: its records are read here while a second thread streams the video. */
    private void serve(Socket peer) {
        try (Socket socket = peer) {
            DataOutputStream out = new DataOutputStream(socket.getOutputStream());
            DataInputStream in = new DataInputStream(socket.getInputStream());
            Thread video = new Thread(() -> stream(socket, out), "RoomServer-video");
            video.setDaemon(true);
            video.start();
            boolean cursorSent = false;
            while (true) {
                int type = in.readByte();
                byte[] payload = new byte[in.readInt()];
                in.readFully(payload);
                DataInputStream record = new DataInputStream(new java.io.ByteArrayInputStream(payload));
                if (type == 'O') {
                    String label = record.readUTF();
                    channels.add(label);
                    if (!cursorSent) {
                        cursorSent = true;
                        send(out, 'D', channelRecord(label, base64(mouseStatus())));
                    }
                } else if (type == 'D') {
                    record.readUTF();
                    record.readBoolean();
                    received.add(decode(new String(record.readAllBytes(), StandardCharsets.UTF_8)));
                } else if (type == 'P') {
                    send(out, 'P', payload);
                }
            }
        } catch (IOException e) {
            // the client closed its connection
        }
    }

    private void stream(Socket socket, DataOutputStream out) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            DataOutputStream frame = new DataOutputStream(bytes);
            frame.writeInt(FRAME_WIDTH);
            frame.writeInt(FRAME_HEIGHT);
            frame.writeInt(0);
            while (!socket.isClosed()) {
                int rate = frameRate;
                if (rate > 0) send(out, 'V', bytes.toByteArray());
                Thread.sleep(rate > 0 ? 1000L / rate : 100L);
            }
        } catch (IOException | InterruptedException e) {
            // the connection ended
        }
    }

    private static void send(DataOutputStream out, int type, byte[] payload) throws IOException {
        synchronized (out) {
            out.writeByte(type);
            out.writeInt(payload.length);
            out.write(payload);
            out.flush();
        }
    }

    private static byte[] channelRecord(String label, String text) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream record = new DataOutputStream(bytes);
        record.writeUTF(label);
        record.writeBoolean(false);
        record.write(text.getBytes(StandardCharsets.UTF_8));
        return bytes.toByteArray();
    }

    /** The machine's cursor, as the client shows and reports it: a 16x16 PNG in base64. */
    private static String mouseStatus() throws IOException {
        BufferedImage cursor = new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB);
        for (int y = 0; y < 16; y++) {
            for (int x = 0; x <= y && x < 10; x++) cursor.setRGB(x, y, 0xFFFFFFFF);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(cursor, "png", png);
        JsonObject body = new JsonObject();
        body.addProperty("mouse_icon", Base64.getEncoder().encodeToString(png.toByteArray()));
        JsonObject message = new JsonObject();
        message.addProperty("cmd", "mouse_status");
        message.add("body", body);
        return message.toString();
    }

    private static String base64(String text) {
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    private static String decode(String text) {
        try {
            String decoded = new String(Base64.getMimeDecoder().decode(text), StandardCharsets.UTF_8);
            return decoded.startsWith("{") ? decoded : text;
        } catch (IllegalArgumentException e) {
            return text;
        }
    }

    private String token(int length) {
        String chars = "abcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder token = new StringBuilder();
        for (int i = 0; i < length; i++) token.append(chars.charAt(random.nextInt(chars.length())));
        return token.toString();
    }

    private final class Signalling extends WebSocketServer {
        final CountDownLatch started = new CountDownLatch(1);

        Signalling(String host) {
            super(new InetSocketAddress(host, 0), Collections.singletonList(
                    new Draft_6455(Collections.emptyList(), Collections.singletonList(new Protocol("janus-protocol")))));
        }

        @Override
        public void onStart() {
            started.countDown();
        }

        @Override
        public void onOpen(WebSocket conn, ClientHandshake handshake) {
        }

        @Override
        public void onMessage(WebSocket conn, String message) {
            onSignal(conn, message);
        }

        @Override
        public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        }

        @Override
        public void onError(WebSocket conn, Exception ex) {
        }
    }
}
