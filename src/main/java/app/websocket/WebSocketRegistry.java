package app.websocket;

import java.util.concurrent.ConcurrentHashMap;

public final class WebSocketRegistry {
    public static final WebSocketRegistry instance = null;
    /**
     * Clients keyed by SocketKey. The concurrent map allows lookups from any thread. instance is
     * null, so callers use this map directly.
     */
    public static final ConcurrentHashMap<Object, WebSocketClient> clients = new ConcurrentHashMap<>();

    /**
     * Removes one listener from the client under key. The last one out closes the socket (1000)
     * and drops the client, so the next connect opens a fresh one.
     */
    public static void closeWebSocket(SocketKey key, SocketEventListener listener) {
        WebSocketClient client = clients.get(key);
        if (client == null) {
            return;
        }
        client.listeners.remove(listener);
        if (client.listeners.isEmpty()) {
            client.open = false;
            if (client.webSocket != null) {
                client.webSocket.close(1000, "Web socket closed by app.");
            }
            client.request = null;
            client.webSocket = null;
            client.retryCount = 0;
            clients.remove(key);
        }
    }
}
