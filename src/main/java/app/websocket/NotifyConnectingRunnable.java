/*
 * Used by connect() when it runs off the main looper: it tells each listener on the main thread
 * that a new connection attempt has begun.
 */
package app.websocket;

import java.util.Iterator;

public final class NotifyConnectingRunnable implements Runnable {
    public final Object client;

    @Override
    public final void run() {
        Iterator<SocketEventListener> iterator = ((WebSocketClient) this.client).listeners.iterator();
        while (iterator.hasNext()) {
            iterator.next().onConnecting();
        }
    }

    public NotifyConnectingRunnable(Object client) {
        this.client = client;
    }
}
