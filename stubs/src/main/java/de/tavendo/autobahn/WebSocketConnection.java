// Stand-in for Autobahn's WebSocketConnection (de.tavendo.autobahn), on nv-websocket-client: connects in the
// background and reports open, messages and close to the observer.
package de.tavendo.autobahn;

import com.neovisionaries.ws.client.WebSocketAdapter;
import com.neovisionaries.ws.client.WebSocketFactory;
import com.neovisionaries.ws.client.WebSocketFrame;

import java.io.IOException;
import java.net.URI;
import java.util.List;
import java.util.Map;

import de.tavendo.autobahn.WebSocket.WebSocketConnectionObserver;
import de.tavendo.autobahn.WebSocket.WebSocketConnectionObserver.WebSocketCloseNotification;

public class WebSocketConnection {
    private com.neovisionaries.ws.client.WebSocket webSocket;

    /**
     * options is never read, so nv-websocket-client's defaults apply and onRawTextMessage is never
     * called. In Autobahn, that callback replaces onTextMessage when the options ask for raw text.
     */
    public void connect(URI uri, String[] subProtocols, WebSocketConnectionObserver observer, WebSocketOptions options)
            throws WebSocketException {
        try {
            webSocket = new WebSocketFactory().createSocket(uri);
        } catch (IOException e) {
            throw new WebSocketException("cannot create socket for " + uri, e);
        }
        if (subProtocols != null) {
            for (String protocol : subProtocols) webSocket.addProtocol(protocol);
        }
        webSocket.addListener(new WebSocketAdapter() {
            @Override
            public void onConnected(com.neovisionaries.ws.client.WebSocket websocket, Map<String, List<String>> headers) {
                observer.onOpen();
            }

            @Override
            public void onConnectError(com.neovisionaries.ws.client.WebSocket websocket,
                                       com.neovisionaries.ws.client.WebSocketException exception) {
                observer.onClose(WebSocketCloseNotification.CANNOT_CONNECT, exception.getMessage());
            }

            @Override
            public void onTextMessage(com.neovisionaries.ws.client.WebSocket websocket, String text) {
                observer.onTextMessage(text);
            }

            @Override
            public void onBinaryMessage(com.neovisionaries.ws.client.WebSocket websocket, byte[] binary) {
                observer.onBinaryMessage(binary);
            }

            @Override
            public void onDisconnected(com.neovisionaries.ws.client.WebSocket websocket, WebSocketFrame serverCloseFrame,
                                       WebSocketFrame clientCloseFrame, boolean closedByServer) {
                WebSocketFrame frame = closedByServer ? serverCloseFrame : clientCloseFrame;
                observer.onClose(closedByServer ? WebSocketCloseNotification.CONNECTION_LOST : WebSocketCloseNotification.NORMAL,
                        frame == null ? null : frame.getCloseReason());
            }
        });
        webSocket.connectAsynchronously();
    }

    public void disconnect() {
        if (webSocket != null) webSocket.disconnect();
    }

    public void sendTextMessage(String payload) {
        webSocket.sendText(payload);
    }
}
