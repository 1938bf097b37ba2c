// Stand-in for Autobahn's WebSocketOptions (de.tavendo.autobahn): connection options (the defaults are used).
package de.tavendo.autobahn;

public class WebSocketOptions {
}
