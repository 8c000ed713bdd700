/*
 * Runs a binary frame's delivery on the main thread. The socket listener posts one of these when a
 * frame arrives off the main looper, and run() hands the same bytes to each registered listener in
 * turn.
 */
package app.websocket;

import java.util.Iterator;

import okhttp3.WebSocketListener;

import okio.ByteString;

public final class NotifyBinaryRunnable implements Runnable {
    public final Object listener;
    public final WebSocketClient client;
    public final ByteString bytes;

    @Override
    public final void run() {
        WebSocketListener webSocketListener = (WebSocketListener) this.listener;
        Iterator<SocketEventListener> iterator = this.client.listeners.iterator();
        while (iterator.hasNext()) {
            iterator.next().onBinaryMessage(this.bytes);
        }
    }

    public NotifyBinaryRunnable(Object listener, WebSocketClient client, ByteString bytes) {
        this.listener = listener;
        this.client = client;
        this.bytes = bytes;
    }
}
