// Stand-in for the control server of one machine room of the cloud service (the socket the app's
// MobileirdcWebSocketManage speaks to at a room's app_link_ip or a dispatcher's address), and for the ping endpoint
// each room's hosts answer (ws://<room>:20001/ping, MobileirdcWebSocketPingUtil). It is not the cloud service: it
// runs no machine and streams nothing. It speaks the app's own message names (CloudPcMessageBuilder): a token
// handshake, heartbeats, request_dev answered with dev_success while the room has a free machine and with on_queue
// places otherwise (fast, VIP, then normal queue; frozen places wait), tell_me, use_fast_queue_prop (spends a card
// the user bought), frozen_queue_status, goodbye (leaves the queue), start_cloud_game / create_desktop, and
// logout / release_session (ends the session, and the queue moves on); start_cloud_game's login fields (username,
// password, mode_path) are kept on the session. Sessions are ApiServer's cloud sessions,
// so the HTTP routes see them; a session ended elsewhere sends desktop_lost to its socket. dev_success names the
// room's video room (RoomServer, started on the room's address) as ws://<room>:<port>/room/<hostname>. A running
// session's socket also takes oss_check_change_file / oss_upload_file (the game's cloud save, kept by ApiServer) and
// create_session (a Tencent game's client session, answered with the server session). The ping endpoint echoes
// each ping after the room's latency (latency_ms in catalogue.json), as a room that far away would. The in-game
// settings it takes from a session's socket (change_bitrate, change_resolution, set_dev_free_timeout,
// change_oss_archive_status) are recorded. A user idle too long is logged off as a test says (too_long_not_control).
package stubs.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

final class ControlServer extends WebSocketServer {

    /** The queues, fastest first: a card's fast queue, the members' queue and the normal one (QueueDialogLayout's). */
    static final int QUEUE_NORMAL = 1;
    static final int QUEUE_VIP = 2;
    static final int QUEUE_FAST = 3;

    /** The port of each host's ping endpoint, as the app's ping names it. */
    static final int PING_PORT = 20001;

    /** One user waiting for a machine: its socket (null while away), its queue, and whether it holds its place away. */
    private static final class Waiting {
        final String userId;
        WebSocket socket;
        int type;
        boolean frozen;
        final long since = System.nanoTime();

        Waiting(String userId, int type) {
            this.userId = userId;
            this.type = type;
        }
    }

    private final ApiServer api;
    /** The room: id, name, host, machines, config_id. */
    final JsonObject room;
    private final List<Waiting> queue = new ArrayList<>();
    /** The in-game settings received, each {user_id, cmd, body}, oldest first. */
    final List<JsonObject> settings = new java.util.concurrent.CopyOnWriteArrayList<>();
    private final CountDownLatch started = new CountDownLatch(1);
    private RoomServer video;

    ControlServer(ApiServer api, JsonObject room) {
        super(new InetSocketAddress(room.get("host").getAsString(), 0), 1);
        this.api = api;
        this.room = room;
        setReuseAddr(true);
        start();
        try {
            started.await(5, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        ping(room.get("host").getAsString(), room.get("latency_ms").getAsInt());
    }

    /** host:port of this room's control socket, as app_link_ip and the dispatchers name it. */
    String address() {
        return room.get("host").getAsString() + ":" + getPort();
    }

    String host() {
        return room.get("host").getAsString();
    }

    /** Free machines: the room's machines less its running sessions. */
    int free() {
        return room.get("machines").getAsInt() - api.sessionsOn(host());
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        // a user away keeps its place; its next request_dev (or tell_me) finds it
        synchronized (this) {
            for (Waiting waiting : queue) {
                if (waiting.socket == conn) waiting.socket = null;
            }
        }
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
    }

    @Override
    public void onMessage(WebSocket conn, String text) {
        JsonObject message = JsonParser.parseString(text).getAsJsonObject();
        String cmd = message.get("cmd").getAsString();
        JsonObject body = message.has("body") ? message.getAsJsonObject("body") : new JsonObject();
        String userId = conn.getAttachment();
        if ("handshake".equals(cmd)) {
            JsonObject user = api.userOfToken(body.has("token") ? body.get("token").getAsString() : null);
            if (user == null) {
                conn.send(answer(cmd, ApiServer.CODE_TOKEN_INVALID, "登录已失效，请重新登录", null));
                conn.close();
                return;
            }
            conn.setAttachment(user.get("userId").getAsString());
            conn.send(answer(cmd, 0, "ok", null));
            return;
        }
        if (userId == null) {
            conn.send(answer(cmd, ApiServer.CODE_TOKEN_INVALID, "handshake first", null));
            return;
        }
        synchronized (this) {
            switch (cmd) {
                case "heartbeat":
                    conn.send(answer(cmd, 0, "ok", null));
                    break;
                case "request_dev":
                    requestDev(conn, userId);
                    break;
                case "tell_me": {
                    Waiting waiting = waiting(userId);
                    if (waiting == null) {
                        conn.send(answer(cmd, ApiServer.CODE_REFUSED, "不在队列中", null));
                    } else {
                        waiting.socket = conn;
                        sendPlace(waiting, 0);
                    }
                    break;
                }
                case "use_fast_queue_prop": {
                    Waiting waiting = waiting(userId);
                    if (waiting == null || waiting.type == QUEUE_FAST) {
                        conn.send(answer(cmd, ApiServer.CODE_REFUSED, "不在普通队列中", null));
                    } else if (!api.spendFastQueueCard(userId)) {
                        conn.send(answer(cmd, ApiServer.CODE_REFUSED, "没有可用的秒进卡", null));
                    } else {
                        int before = ordered().indexOf(waiting);
                        waiting.type = QUEUE_FAST;
                        conn.send(answer(cmd, 0, "ok", null));
                        sendPlace(waiting, before - ordered().indexOf(waiting));
                        sendPlaces(waiting);
                    }
                    break;
                }
                case "frozen_queue_status": {
                    Waiting waiting = waiting(userId);
                    if (waiting == null) {
                        conn.send(answer(cmd, ApiServer.CODE_REFUSED, "不在队列中", null));
                        break;
                    }
                    waiting.frozen = body.has("is_frozen_queue") && body.get("is_frozen_queue").getAsBoolean();
                    if (!admit() && queue.contains(waiting)) sendPlace(waiting, 0);
                    break;
                }
                case "goodbye":
                    queue.removeIf(waiting -> waiting.userId.equals(userId));
                    conn.send(answer(cmd, 0, "ok", null));
                    sendPlaces(null);
                    conn.close();
                    break;
                case "start_cloud_game":
                case "create_desktop": {
                    JsonObject session = api.sessionOf(userId, host());
                    if (session == null) {
                        conn.send(answer(cmd, ApiServer.CODE_REFUSED, "no machine", null));
                        break;
                    }
                    session.addProperty("game_id", body.has("game_id") ? body.get("game_id").getAsInt() : 0);
                    session.addProperty("is_cloud_game", "start_cloud_game".equals(cmd));
                    // the game's login (a stored account's name and password, the login mode's path), for a test to read
                    for (String field : new String[]{"username", "password", "mode_path"}) {
                        if (body.has(field)) session.add(field, body.get(field));
                    }
                    conn.send(answer(cmd, 0, "ok", null));
                    break;
                }
                case "change_bitrate":
                case "change_resolution":
                case "set_dev_free_timeout":
                case "change_oss_archive_status": {
                    JsonObject setting = new JsonObject();
                    setting.addProperty("user_id", userId);
                    setting.addProperty("cmd", cmd);
                    setting.add("body", body);
                    settings.add(setting);
                    conn.send(answer(cmd, api.sessionOf(userId, host()) == null ? ApiServer.CODE_REFUSED : 0, "ok", null));
                    break;
                }
                case "oss_check_change_file":
                case "oss_upload_file": {
                    JsonObject session = api.sessionOf(userId, host());
                    if (session == null) {
                        conn.send(answer(cmd, ApiServer.CODE_REFUSED, "no machine", null));
                        break;
                    }
                    conn.send(answer(cmd, 0, "ok", api.saveFile(session, "oss_upload_file".equals(cmd))));
                    break;
                }
                case "create_session": {
                    JsonObject session = api.sessionOf(userId, host());
                    String client = body.has("client_session") ? body.get("client_session").getAsString() : "";
                    if (session == null || client.isEmpty()) {
                        conn.send(answer(cmd, ApiServer.CODE_REFUSED, "no machine or client session", null));
                        break;
                    }
                    session.addProperty("tencent_client_session", client);
                    session.add("tencent_game_id", body.get("tx_game_id"));
                    JsonObject created = new JsonObject();
                    created.addProperty("server_session", Base64.getEncoder().encodeToString(
                            (session.get("hostname").getAsString() + ":" + client).getBytes(StandardCharsets.UTF_8)));
                    conn.send(answer(cmd, 0, "ok", created));
                    break;
                }
                case "logout":
                case "release_session":
                    conn.send(answer(cmd, api.endSession(userId, host()) ? 0 : ApiServer.CODE_REFUSED, "ok", null));
                    break;
                default:
                    conn.send(answer(cmd, ApiServer.CODE_REFUSED, "unknown command", null));
            }
        }
    }

    /** The user's machine on this room: its running session, a free machine, or a place in the queue. */
    private void requestDev(WebSocket conn, String userId) {
        JsonObject session = api.sessionOf(userId, null);
        if (session != null && !host().equals(session.get("room_ip").getAsString())) {
            conn.send(answer("request_dev", ApiServer.CODE_REFUSED, "已有运行中的会话", null));
            return;
        }
        if (session == null) {
            Waiting waiting = waiting(userId);
            if (waiting == null) {
                waiting = new Waiting(userId, api.vipLevel(userId) > 0 ? QUEUE_VIP : QUEUE_NORMAL);
                queue.add(waiting);
            }
            waiting.socket = conn;
            waiting.frozen = false;
            if (!admit() && queue.contains(waiting)) sendPlace(waiting, 0);
            return;
        }
        conn.send(answer("dev_success", 0, "ok", devBody(session)));
    }

    /** Hands free machines to the first waiting users who are not holding their place away, then tells the rest. */
    synchronized boolean admit() {
        boolean moved = false;
        while (free() > 0) {
            Waiting next = null;
            for (Waiting waiting : ordered()) {
                if (!waiting.frozen) {
                    next = waiting;
                    break;
                }
            }
            if (next == null) break;
            queue.remove(next);
            moved = true;
            JsonObject session = api.openSession(next.userId, room);
            if (next.socket != null && next.socket.isOpen()) next.socket.send(answer("dev_success", 0, "ok", devBody(session)));
        }
        if (moved) sendPlaces(null);
        return moved;
    }

    /** A session of this room ended elsewhere: its socket hears desktop_lost, and the queue moves on. */
    synchronized void sessionEnded(String userId) {
        for (WebSocket conn : getConnections()) {
            if (userId.equals(conn.getAttachment())) conn.send(answer("desktop_lost", 0, "ok", null));
        }
        admit();
    }

    /**
     * The user's play time as billing (not served here) reports it to the user's sockets: game_notification while
     * [minutes] are left, run_out_of_time at 0 (the machine is kept 60 s for paying, as the app counts).
     */
    synchronized void timeLeft(String userId, int minutes) {
        for (WebSocket conn : getConnections()) {
            if (!userId.equals(conn.getAttachment())) continue;
            conn.send(minutes > 0 ? answer("game_notification", 0, "剩余游戏时长" + minutes + "分钟，请及时续费", null)
                    : answer("run_out_of_time", 0, "机器将在60秒后释放，充值后可继续游戏", null));
        }
    }

    /** The machine logged [userId] off for being idle too long: the user's sockets hear too_long_not_control, the session ends. */
    synchronized void idleTooLong(String userId) {
        for (WebSocket conn : getConnections()) {
            if (userId.equals(conn.getAttachment())) conn.send(answer("too_long_not_control", 0, "检测您长时间没有操作 已为您自动下机", null));
        }
        api.endSession(userId, host());
    }

    /** The room's video room, started when a session first needs it. */
    synchronized RoomServer video() {
        if (video == null) {
            try {
                video = RoomServer.start(host());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return video;
    }

    /** A user waits for a machine of this room without a socket, as players on other devices do. */
    synchronized void join(String userId) {
        if (waiting(userId) == null) queue.add(new Waiting(userId, api.vipLevel(userId) > 0 ? QUEUE_VIP : QUEUE_NORMAL));
    }

    /** Every socket drops without a closing handshake. */
    void drop() {
        for (WebSocket conn : getConnections()) conn.closeConnection(1006, "network lost");
    }

    synchronized boolean isWaiting(String userId) {
        return waiting(userId) != null;
    }

    private JsonObject devBody(JsonObject session) {
        JsonObject body = new JsonObject();
        body.add("hostname", session.get("hostname"));
        body.add("connect_id", session.get("connect_id"));
        body.addProperty("webrtc_address", video().getUrl() + "/room/" + session.get("hostname").getAsString());
        body.add("room_id", room.get("id"));
        body.add("config_id", room.get("config_id"));
        return body;
    }

    private Waiting waiting(String userId) {
        for (Waiting waiting : queue) {
            if (waiting.userId.equals(userId)) return waiting;
        }
        return null;
    }

    private List<Waiting> ordered() {
        List<Waiting> ordered = new ArrayList<>(queue);
        ordered.sort(Comparator.<Waiting>comparingInt(waiting -> -waiting.type).thenComparingLong(waiting -> waiting.since));
        return ordered;
    }

    /** Tells every waiting user with a socket its place (but [except]). */
    private void sendPlaces(Waiting except) {
        for (Waiting waiting : queue) {
            if (waiting != except) sendPlace(waiting, 0);
        }
    }

    /** on_queue: the user's place (index from 0), the queue's size and each queue's count; [surpass] users passed. */
    private void sendPlace(Waiting waiting, int surpass) {
        if (waiting.socket == null || !waiting.socket.isOpen()) return;
        int[] counts = new int[4];
        for (Waiting other : queue) counts[other.type]++;
        JsonObject body = new JsonObject();
        body.addProperty("index", ordered().indexOf(waiting));
        body.addProperty("total", queue.size());
        body.addProperty("queue_type", waiting.type);
        body.addProperty("normal_count", counts[QUEUE_NORMAL]);
        body.addProperty("vip_count", counts[QUEUE_VIP]);
        body.addProperty("fast_count", counts[QUEUE_FAST]);
        body.addProperty("surpass", surpass);
        body.addProperty("is_frozen_queue", waiting.frozen);
        waiting.socket.send(answer("on_queue", 0, "ok", body));
    }

    private static String answer(String cmd, int code, String message, JsonObject body) {
        JsonObject answer = new JsonObject();
        answer.addProperty("cmd", cmd);
        answer.addProperty("code", code);
        answer.addProperty("message", message);
        if (body != null) answer.add("body", body);
        return answer.toString();
    }

    // ---- the hosts' ping endpoints (one per host on this machine, shared by every server of the JVM) ----

    private static final Map<String, Integer> LATENCIES = new ConcurrentHashMap<>();
    private static final ScheduledExecutorService ECHOES = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "ping-echo");
        thread.setDaemon(true);
        return thread;
    });

    /** Answers pings at [host]:20001 after [latencyMs]. */
    static void ping(String host, int latencyMs) {
        if (LATENCIES.put(host, latencyMs) != null) return;
        WebSocketServer echo = new WebSocketServer(new InetSocketAddress(host, PING_PORT), 1) {
            @Override
            public void onOpen(WebSocket conn, ClientHandshake handshake) {
            }

            @Override
            public void onClose(WebSocket conn, int code, String reason, boolean remote) {
            }

            @Override
            public void onMessage(WebSocket conn, String message) {
                ECHOES.schedule(() -> {
                    if (conn.isOpen()) conn.send(message);
                }, LATENCIES.get(host), TimeUnit.MILLISECONDS);
            }

            @Override
            public void onError(WebSocket conn, Exception ex) {
                // not bound: another test run on this machine holds the port (its echo answers meanwhile); bind once it is free
                if (conn == null) ECHOES.schedule(() -> {
                    LATENCIES.remove(host);
                    ping(host, latencyMs);
                }, 500, TimeUnit.MILLISECONDS);
            }

            @Override
            public void onStart() {
            }
        };
        echo.setReuseAddr(true);
        echo.start();
    }
}
