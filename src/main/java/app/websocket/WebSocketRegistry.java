package app.websocket;

import java.util.concurrent.ConcurrentHashMap;

public final class WebSocketRegistry {
    public static final WebSocketRegistry instance = null;
    /**
     * Clients keyed by SocketKey. The concurrent map allows lookups from any thread. instance is
     * null, so callers use this map directly.
     */
    public static final ConcurrentHashMap<Object, WebSocketClient> clients = new ConcurrentHashMap<>();
}
