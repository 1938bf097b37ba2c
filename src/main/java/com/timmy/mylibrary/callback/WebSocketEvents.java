package com.timmy.mylibrary.callback;

/**
 * Events of a WebSocketChannelClient, raised on its handler thread.
 */
public interface WebSocketEvents {
    void onWebSocketOpen();

    void onWebSocketMessage(String message);

    void onWebSocketClose(String reason);

    void onWebSocketError(String description);

    void onChannelClose();
}
