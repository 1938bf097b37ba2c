/*
 * Implements room signaling for a WebRTC call over a WebSocket. Public AppRTCClient calls are
 * posted to a private handler thread, which builds JSON envelopes and sends them through
 * WebSocketChannelClient. That client reports socket events back on the same thread, where they
 * become RoomEvents callbacks. Once the socket opens, the client sends a join and starts a
 * keepalive loop. It then learns the local id, remote id and relay credentials from "joined"
 * events, and hands ICE servers to the listener when both ids are known. Disconnecting sends a
 * leave, closes the socket and quits the handler thread, so an instance is not reused after that.
 */
package com.timmy.mylibrary;

import android.os.Handler;
import android.os.HandlerThread;

import com.timmy.mylibrary.SignalingUtils.SignalingJson;
import com.timmy.mylibrary.callback.WebSocketEvents;
import com.timmy.mylibrary.common.WebSocketConnectionState;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.IceCandidate;
import org.webrtc.PeerConnection;
import org.webrtc.SessionDescription;
import org.webrtc.WebrtcLog;

public class VideoRoomClient implements AppRTCClient, WebSocketEvents{
    private static final String logTag = "VideoRoomClient2";

    /**
     * Set by connectToRoom before the connect task is posted; later read on the handler thread for
     * roomId and wsServerUrl.
     */
    private AppRTCClient.RoomConnectionParameters connectionParams;
    /**
     * Only CONNECTED lets the send helpers put room messages on the wire; every other state makes
     * them return silently.
     */
    private AppRTCClient.RoomConnectionParameters.ConnectionState connectionState;
    private WebSocketChannelClient webSocket;
    /**
     * Backed by a dedicated HandlerThread, which is also passed to the socket client, so socket
     * callbacks, sends and state changes all run on one thread; assertOnHandlerThread checks this.
     */
    private final Handler handler;
    private AppRTCClient.RoomEvents events;

    /**
     * Local id; 0 means not yet known. Filled by a "joined" event whose from equals to, and reset
     * by markClosed.
     */
    private long fromId;
    /**
     * Remote peer id; 0 means not yet known. Filled by a "joined" event whose from differs from
     * to.
     */
    private long toId;

    /**
     * Relay credentials and URL taken from the latest "joined" event and used to build the ICE
     * servers.
     */
    private String username;
    private String password;
    private String relayUrl;

    public VideoRoomClient(AppRTCClient.RoomEvents events){
        this.events = events;

        fromId = 0;
        toId = 0;

        this.connectionState = AppRTCClient.RoomConnectionParameters.ConnectionState.NEW;

        // Started in the constructor so posts made by connectToRoom can run straight away.
        HandlerThread handlerThread = new HandlerThread(logTag);
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
    }

    @Override
    public void connectToRoom(AppRTCClient.RoomConnectionParameters connectionParameters) {
        this.connectionParams = connectionParameters;
        // Posted so the caller returns at once and the socket is created on the handler thread,
        // which the socket client requires.
        handler.post(() -> {
            connectInternal();
        });
    }

    @Override
    public void sendOfferSdp(SessionDescription sessionDescription) {
        // Runs on the handler thread because sendSdpMessage throws if called from any other
        // thread.
        handler.post(()->{
            sendSessionDescription(sessionDescription);
        });
    }

    @Override
    public void sendAnswerSdp(SessionDescription sessionDescription) {

    }

    @Override
    public void sendLocalIceCandidate(IceCandidate iceCandidate) {
        // Posted here, and posted again with a delay inside sendCandidateDelayed.
        handler.post(()->{
            sendCandidate(iceCandidate);
        });
    }

    @Override
    public void sendLocalIceCandidateRemovals(IceCandidate[] iceCandidates) {

    }

    @Override
    public void disconnectFromRoom() {
        handler.post(()->{
            disconnectInternal();
        });
    }

    private void connectInternal(){
        createWebSocketAndConnect();
    }

    private void disconnectInternal(){
        closeConnection();
        // Quitting the looper drops every queued task, including the self-repeating keepalive and
        // any delayed candidates, and later posts to this handler no longer run.
        handler.getLooper().quit();
    }

    private void sendCandidate(final IceCandidate candidate) {
        sendCandidateDelayed(candidate);
    }

    private void sendSessionDescription(final SessionDescription sdp) {
        sendOffer(sdp);
    }

    // Stop connection to peer and close WebSocket connection.
    private void closeConnection(){
        // The leave must go out first: markClosed sets the state to CLOSED, and
        // sendVideoRoomMessage drops anything sent while not CONNECTED.
        sendLeave();
        markClosed();
        if(webSocket != null){
            // Passing true blocks this thread until the close notification arrives, for at most
            // about one second.
            webSocket.disconnect(true);
        }
    }

    private void markClosed() {
        setState(AppRTCClient.RoomConnectionParameters.ConnectionState.CLOSED);
        // Clearing both ids means a fresh pair of "joined" events is needed before ICE servers are
        // offered again.
        fromId = 0;
        toId = 0;
    }

    // --------------------------------------------------------------------
    // WebSocketEvents interface implementation.
    @Override
    public void onWebSocketOpen() {
        events.onConnected();
        WebrtcLog.i("onWebSocketOpen");
        // The state is set before sendJoin, because the join would otherwise be dropped by the
        // CONNECTED check.
        connectionState = AppRTCClient.RoomConnectionParameters.ConnectionState.CONNECTED;
        sendJoin();
        // The first keepalive goes out when this posted task runs; each run then reschedules
        // itself 3000 ms later until the looper quits.
        handler.post(keepAliveTask);
    }

    @Override
    public void onWebSocketMessage(final String msg) {
        // Drops messages that arrive after the socket client has left CONNECTED, for example after
        // a local disconnect.
        if(webSocket.getState() != WebSocketConnectionState.CONNECTED){
            WebrtcLog.e(logTag, "onWebSocketMessage: got WebSocket message in error state.");
            return ;
        }
        try {
            JSONObject json = new JSONObject(msg);
            // optString returns "" for a missing key, so the string comparisons below do not see
            // null.
            String turn = json.optString("turn");
            if(turn.equals("event")){
                JSONObject body = json.optJSONObject("body");
                String videoroomString = body.optString("videoroom");
                String ptypeString = body.optString("ptype");

                String tag = "REV " + msg;
                // Example: the first "joined" with from=5 and to=5 sets fromId=5; a later one with
                // from=7 and to=5 sets toId=7. Both ids are then nonzero, so ICE servers are
                // built.
                if (videoroomString.equals("joined")) {
                    JSONObject data = json.optJSONObject("data");
                    long from = body.optLong("from");
                    long to = body.optLong("to");
                    username = data.optString("user");
                    password = data.optString("pass");
                    relayUrl = data.optString("url");
                    // Only "android" peers report the URL, and they report it before the fallback
                    // below, so the listener may receive an empty string.
                    if("android".equals(ptypeString)){
                        String text = "android relayUrl: " + relayUrl;
                        events.onRelayUrl(relayUrl);
                    }
                    if (relayUrl == null || relayUrl.isEmpty()) {
                        relayUrl = "turn:" + data.optString("ip") + ":3478";
                    }
                    if (from == to) {
                        fromId = to;
                    } else {
                        toId = from;
                    }
                    // This stays true for every later "joined" event, so onIceServersReady can
                    // fire more than once per session.
                    if (fromId != 0 && toId != 0) {
                        List<PeerConnection.IceServer> iceServers = new ArrayList<>();
                        // The same relay address and credentials are offered twice, once with the
                        // UDP transport query and once with the TCP one.
                        PeerConnection.IceServer udp = PeerConnection.IceServer.builder(relayUrl + "?transport=udp").setUsername(username).setPassword(password).createIceServer();
                        iceServers.add(udp);

                        PeerConnection.IceServer tcp = PeerConnection.IceServer.builder(relayUrl + "?transport=tcp").setUsername(username).setPassword(password).createIceServer();
                        iceServers.add(tcp);

                        RoomIceConfig roomIceConfig = new RoomIceConfig(iceServers, true, null);
                        events.onIceServersReady(roomIceConfig);
                    }
                } else if (videoroomString.equals("sdp")) {
                    // The "data" object carries the remote SDP; SignalingJson converts it before
                    // it is handed to the listener.
                    events.onRemoteDescription((SignalingJson.sdpFromJson(json.optJSONObject("data"))));
                } else if (videoroomString.equals("candidate")) {
                    events.onRemoteCandidate(SignalingJson.candidateFromJson(json.optJSONObject("data")));
                } else if (videoroomString.equals("leaved")) {
                    // A leave is forwarded only when the departing participant's ptype is
                    // "publisher".
                    if (ptypeString.equals("publisher")) {
                        events.onRemoteLeft();
                    }
                }
            }else if(turn.equals("ack")){

            }else if(turn.equals("success")){

            }else if(turn.equals("error")){
                String tag = "REV " + msg;
            }
        } catch (JSONException e) {
            // Malformed JSON is only printed: the message is dropped and no error callback fires.
            e.printStackTrace();
        }
    }

    @Override
    public void onWebSocketClose(String reason) {
        WebrtcLog.i("onWebSocketClose");
        // Room state and ids are not reset here; that happens only through markClosed.
        events.onChannelClosed(reason);
    }

    @Override
    public void onWebSocketError(String description) {
        // The listener hears about the error twice: right away through onWebSocketError, and later
        // through onChannelError once the posted task runs.
        reportError("WebSocket error: " + description);
        events.onWebSocketError(description);
    }

    @Override
    public void onChannelClose() {
        events.onChannelClose();
    }

    /**
     * Posted so the state change happens on the handler thread. The ERROR guard means only the
     * first error reaches onChannelError. ERROR is assigned directly because setState ignores it.
     */
    private void reportError(final String errorMessage) {
        WebrtcLog.e(logTag, errorMessage);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (connectionState != AppRTCClient.RoomConnectionParameters.ConnectionState.ERROR) {
                    markClosed();
                    connectionState = AppRTCClient.RoomConnectionParameters.ConnectionState.ERROR;
                    events.onChannelError(errorMessage);
                }
            }
        });
    }

    /**
     * Builds the shared envelope: turn "message", a body with the event, ptype "android", room,
     * from and to, a random 12-character transaction, and the candidate JSON as data. The
     * CONNECTED check runs before the thread check, so a dropped call never throws.
     */
    private void sendCandidateMessage(String event, IceCandidate candidate){

        if(connectionState != AppRTCClient.RoomConnectionParameters.ConnectionState.CONNECTED){
            return;
        }
        assertOnHandlerThread();

        JSONObject outerJson = new JSONObject();
        JSONObject body = new JSONObject();
        SignalingJson.put(body, "videoroom", event);
        SignalingJson.put(body, "ptype", "android");
        SignalingJson.put(body, "room", connectionParams.roomId);
        SignalingJson.put(body, "from", fromId);
        SignalingJson.put(body, "to", toId);
        SignalingJson.put(outerJson, "turn", "message");
        SignalingJson.put(outerJson, "body", body);
        SignalingJson.put(outerJson, "transaction", SignalingJson.randomTransaction(12));

        JSONObject data = SignalingJson.candidateToJson(candidate);
        SignalingJson.put(outerJson, "data", data);

        String message = outerJson.toString();
        webSocket.sendMessage(message);
    }

    /**
     * Same envelope as sendCandidateMessage, but data is a plain string; join and leave pass "".
     */
    private void sendVideoRoomMessage(String event, String jsonString){

        if(connectionState != AppRTCClient.RoomConnectionParameters.ConnectionState.CONNECTED){
            return;
        }
        assertOnHandlerThread();

        JSONObject outerJson = new JSONObject();
        JSONObject body = new JSONObject();
        SignalingJson.put(body, "videoroom", event);
        SignalingJson.put(body, "ptype", "android");
        SignalingJson.put(body, "room", connectionParams.roomId);
        SignalingJson.put(body, "from", fromId);
        SignalingJson.put(body, "to", toId);
        SignalingJson.put(outerJson, "turn", "message");
        SignalingJson.put(outerJson, "body", body);
        SignalingJson.put(outerJson, "transaction", SignalingJson.randomTransaction(12));
        SignalingJson.put(outerJson, "data", jsonString);
        String message = outerJson.toString();
        webSocket.sendMessage(message);
    }

    /**
     * Same envelope, with an arbitrary JSONObject placed under data.
     */
    private void sendJsonMessage(String event, JSONObject jsonObject){

        if(connectionState != AppRTCClient.RoomConnectionParameters.ConnectionState.CONNECTED){
            return;
        }
        assertOnHandlerThread();

        JSONObject outerJson = new JSONObject();
        JSONObject body = new JSONObject();
        SignalingJson.put(body, "videoroom", event);
        SignalingJson.put(body, "ptype", "android");
        SignalingJson.put(body, "room", connectionParams.roomId);
        SignalingJson.put(body, "from", fromId);
        SignalingJson.put(body, "to", toId);
        SignalingJson.put(outerJson, "turn", "message");
        SignalingJson.put(outerJson, "body", body);
        SignalingJson.put(outerJson, "transaction", SignalingJson.randomTransaction(12));
        SignalingJson.put(outerJson, "data", jsonObject);
        String message = outerJson.toString();
        webSocket.sendMessage(message);
    }

    /**
     * Same envelope, with the SDP converted by SignalingJson as data. Used for offers under the
     * event name "sdp".
     */
    private void sendSdpMessage(String event, SessionDescription sessionDescription){

        if(connectionState != AppRTCClient.RoomConnectionParameters.ConnectionState.CONNECTED){
            return;
        }
        assertOnHandlerThread();

        JSONObject outerJson = new JSONObject();
        JSONObject body = new JSONObject();
        SignalingJson.put(body, "videoroom", event);
        SignalingJson.put(body, "ptype", "android");
        SignalingJson.put(body, "room", connectionParams.roomId);
        SignalingJson.put(body, "from", fromId);
        SignalingJson.put(body, "to", toId);
        SignalingJson.put(outerJson, "turn", "message");
        SignalingJson.put(outerJson, "body", body);
        SignalingJson.put(outerJson, "transaction", SignalingJson.randomTransaction(12));

        JSONObject data = SignalingJson.sdpToJson(sessionDescription);
        SignalingJson.put(outerJson, "data", data);

        String message = outerJson.toString();
        webSocket.sendMessage(message);
    }

    /**
     * ERROR is never stored through this method; only the reportError task sets it. Any other
     * value overwrites the current state, including ERROR.
     */
    private void setState(AppRTCClient.RoomConnectionParameters.ConnectionState newState) {
        if (newState != AppRTCClient.RoomConnectionParameters.ConnectionState.ERROR) {
            this.connectionState = newState;
        }
    }

    /**
     * Returns the default when the object is null or the key is missing or empty. Example:
     * {"a":""} with name "a" and default "x" gives "x".
     */
    private String optStringOr(JSONObject jsonObject, String name, String defaultValue){
        if(jsonObject == null){
            return defaultValue;
        }
        String value = jsonObject.optString(name);
        if(value.equals("")){
            return defaultValue;
        }else{
            return value;
        }
    }

    /**
     * Self-rescheduling every 3000 ms. It stops only when disconnectInternal quits the looper, not
     * when the socket closes.
     */
    private Runnable keepAliveTask = new Runnable() {
        @Override
        public void run() {
            sendKeepAlive();
            handler.postDelayed(keepAliveTask, 3000);
        }
    };

    /**
     * Candidates whose server URL contains "tcp" wait 10000 ms; all others go out on the next loop
     * turn. When the task runs, sendCandidateMessage checks CONNECTED again, so a candidate
     * delayed past a disconnect is dropped.
     */
    private void sendCandidateDelayed(final IceCandidate candidate){
        int wait = 0;
        if(candidate.serverUrl.contains("tcp")){
            wait = 10000;
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                String text = "candidate --" + candidate.serverUrl;
                sendCandidateMessage("candidate", candidate);
            }
        }, wait);
    }

    /**
     * Not gated on connectionState; the socket client's sendMessage drops the keepalive with a
     * warning if the socket is not CONNECTED.
     */
    private void sendKeepAlive(){
        assertOnHandlerThread();

        JSONObject request = new JSONObject();
        SignalingJson.put(request, "turn", "keepalive");
        SignalingJson.put(request, "transaction", SignalingJson.randomTransaction(12));

        String message = request.toString();
        webSocket.sendMessage(message);
    }

    private void sendJoin(){
        StringBuilder sb = new StringBuilder();
        sb.append("join --")
                .append(connectionParams.wsServerUrl)
                .append(" id --")
                .append(connectionParams.roomId);
        // On the first join both ids are still 0, so from and to go out as zeros.
        sendVideoRoomMessage("join", "");
    }

    private void sendLeave(){
        StringBuilder sb = new StringBuilder();
        sb.append("leavingRoom --")
                .append(connectionParams.roomId);
        sendVideoRoomMessage("leaving", "");
    }

    private void sendOffer(SessionDescription sessionDescription) {
        StringBuilder sb = new StringBuilder();
        sb.append("createOffer --")
                .append(connectionParams.roomId);
        sendSdpMessage("sdp", sessionDescription);
    }

    private void createWebSocketAndConnect(){
        // A new socket client is made on each connect, because a client only connects from its NEW
        // state. It shares this handler, so its callbacks arrive on the handler thread.
        webSocket = new WebSocketChannelClient(handler, this);
        String text = "connectionParameters.wsServerUrl: " + connectionParams.wsServerUrl;
        String[] strings = {"janus-protocol"};
        webSocket.connect(connectionParams.wsServerUrl, strings);
    }

    /**
     * Thrown, rather than posted, so a send from the wrong thread fails loudly.
     */
    private void assertOnHandlerThread() {
        if (Thread.currentThread() != handler.getLooper().getThread()) {
            throw new IllegalStateException("WebSocket method is not called on valid thread");
        }
    }
}
