/*
 * Wraps an autobahn WebSocketConnection so that one handler thread owns its state. connect,
 * sendMessage and disconnect must be called on that thread, and the observer's open, close and
 * message callbacks are reposted onto it before they change state or notify WebSocketEvents. The
 * state moves from NEW to CONNECTED on open, to CLOSED on close or disconnect, and to ERROR on a
 * connect failure. connect works only from NEW, so each instance connects at most once.
 */
package com.timmy.mylibrary;

import android.os.Handler;

import com.timmy.mylibrary.callback.WebSocketEvents;
import com.timmy.mylibrary.common.WebSocketConnectionState;

import de.tavendo.autobahn.WebSocket;
import de.tavendo.autobahn.WebSocketConnection;
import de.tavendo.autobahn.WebSocketException;
import de.tavendo.autobahn.WebSocketOptions;

import java.net.URI;
import java.net.URISyntaxException;

import org.webrtc.WebrtcLog;

public class WebSocketChannelClient {
    private static final String logTag = "WebSocketChannelClient";
    /**
     * Upper bound, in milliseconds, for a single wait in disconnect.
     */
    private static final int closeTimeoutMs = 1000;
    private final Handler handler;
    private WebSocketConnection webSocket;
    private final WebSocketEvents events;
    private String serverUrl;
    private String[] subProtocols;
    private WebSocketConnectionState state;
    /**
     * Guards closeReceived between the observer's onClose and a blocked disconnect.
     */
    private final Object closeLock = new Object();
    private WebSocketObserver observer;
    private boolean closeReceived;

    public WebSocketChannelClient(Handler handler, WebSocketEvents events){
        this.handler = handler;
        this.events = events;
        this.state = WebSocketConnectionState.NEW;
        this.serverUrl = "";
    }

    private void assertOnHandlerThread() {
        if (Thread.currentThread() != handler.getLooper().getThread()) {
            throw new IllegalStateException("WebSocket method is not called on valid thread");
        }
    }

    public void connect(final String wsUrl, final String[] subProtocols){
        assertOnHandlerThread();
        // Rejects a second connect, whatever the current state; after CLOSED or ERROR a new
        // instance is needed.
        if(state != WebSocketConnectionState.NEW){
            WebrtcLog.e(logTag, "WebSocket is already connected.");
            return;
        }
        this.serverUrl = wsUrl;
        this.subProtocols = subProtocols;
        this.closeReceived = false;
        WebrtcLog.d(logTag, "Connecting WebSocket to: " + wsUrl);
        webSocket = new WebSocketConnection();
        observer = new WebSocketObserver();
        try {
            WebSocketOptions options = new WebSocketOptions();
            webSocket.connect(new URI(serverUrl), subProtocols, observer, options);
        } catch(URISyntaxException e){
            reportError("URI error: " + e.getMessage());
        } catch(WebSocketException e){
            reportError("WebSocket connection error: " + e.getMessage());
        }
    }

    public void disconnect(boolean waitForComplete){
        assertOnHandlerThread();
        WebrtcLog.d(logTag, "Disconnect WebSocket. State: " + state);
        // Only CONNECTED or ERROR close the underlying connection; from NEW or CLOSED the method
        // skips straight to onChannelClose.
        if(state == WebSocketConnectionState.CONNECTED || state == WebSocketConnectionState.ERROR){
            webSocket.disconnect();
            // CLOSED is set before the close notification, so the task posted by onClose finds
            // CLOSED and does not call onWebSocketClose for a local disconnect.
            state = WebSocketConnectionState.CLOSED;

            if(waitForComplete){
                synchronized (closeLock){
                    // The loop exits after one wait, whether it was notified or timed out, so the
                    // handler thread blocks for at most about closeTimeoutMs. An interrupt is
                    // logged and the wait is repeated. It does not wait at all if the close has
                    // already arrived.
                    while (!closeReceived){
                        try {
                            closeLock.wait(closeTimeoutMs);
                            break;
                        } catch (InterruptedException e) {
                            WebrtcLog.e(logTag, "Wait error: " + e.toString());
                        }
                    }
                }
            }
        }
        WebrtcLog.d(logTag, "Disconnecting WebSocket done.");
        // Fires on every call, even when nothing was open.
        events.onChannelClose();
    }

    public WebSocketConnectionState getState(){
        return state ;
    }

    public void sendMessage(String message){
        assertOnHandlerThread();
        // Messages sent outside CONNECTED are logged and discarded rather than queued.
        if(state != WebSocketConnectionState.CONNECTED){
            WebrtcLog.w(logTag, "WebSocket send message in non-connection state. State: " + state);
            return ;
        }
        WebrtcLog.d(logTag, "C->WSS: " + message);
        webSocket.sendTextMessage(message);
    }

    private void reportError(final String errorMessage){
        WebrtcLog.e(logTag, errorMessage);
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Only the first error after entering ERROR is reported; later ones are only
                // logged.
                if(state != WebSocketConnectionState.ERROR){
                    state = WebSocketConnectionState.ERROR;
                    events.onWebSocketError(errorMessage);
                }
            }
        });
    }

    private class WebSocketObserver implements de.tavendo.autobahn.WebSocket.WebSocketConnectionObserver{
        @Override
        public void onClose(WebSocketCloseNotification code, String reason) {
            WebrtcLog.d(logTag, "WebSocket connection closed. Code: " + code + ". Reason: " + reason + ". State: " + state);
            // closeReceived is set right here, not in a posted task, because the handler thread
            // may be blocked in disconnect's wait and could not run a posted task.
            synchronized (closeLock){
                closeReceived = true;
                closeLock.notify();
            }
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if(state != WebSocketConnectionState.CLOSED){
                        state = WebSocketConnectionState.CLOSED;
                        events.onWebSocketClose(reason);
                    }
                }
            });
        }

        @Override
        public void onOpen() {
            WebrtcLog.d(logTag, "WebSocket connection opened to: " + serverUrl);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Guards against a repeated open notification calling onWebSocketOpen twice.
                    if(state != WebSocketConnectionState.CONNECTED){
                        state = WebSocketConnectionState.CONNECTED;
                        events.onWebSocketOpen();
                    }
                }
            });
        }

        @Override
        public void onTextMessage(String payload) {
            final String message = payload;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // The state is checked when the task runs, so messages still queued after a
                    // disconnect are dropped.
                    if (state == WebSocketConnectionState.CONNECTED) {
                        events.onWebSocketMessage(message);
                    }
                }
            });
        }

        @Override
        public void onBinaryMessage(byte[] payload) {

        }

        @Override
        public void onRawTextMessage(byte[] payload) {

        }
    }
}
