/*
 * Callbacks a WebSocketClient sends to its registered listeners, mostly on the main thread.
 */
package app.websocket;

import okio.ByteString;

public interface SocketEventListener {

    void onBinaryMessage(ByteString bytes);

    void onFailure(Throwable throwable);

    void onClosed(String message);

    /**
     * delay is in milliseconds: 1000, 2000, and so on.
     */
    void onReconnecting(long delay);

    void onConnecting();

    void onTextMessage(String message);

    void onReconnected();

    void onOpen();
}
