// Stand-in for Autobahn's WebSocketException (de.tavendo.autobahn): a connection could not be started.
package de.tavendo.autobahn;

public class WebSocketException extends Exception {
    public WebSocketException(String message, Throwable cause) {
        super(message, cause);
    }
}
