/*
 * An enum whose single constant names the game socket client.
 */
package app.websocket;

/** Keys of the shared socket clients in WebSocketRegistry. */
public enum SocketKey {
    GAME_SOCKET
}
