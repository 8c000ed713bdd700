/*
 * Runs a closed socket's notification on the main thread. It gives each listener the close reason,
 * then does the same reset that onClosed does when it already runs on the main looper.
 */
package app.websocket;

import java.util.Iterator;

import okhttp3.WebSocketListener;

public final class NotifyClosedRunnable implements Runnable {
    public final Object listener;
    public final WebSocketClient client;
    public final String reason;

    @Override
    public final void run() {
        WebSocketListener webSocketListener = (WebSocketListener) this.listener;
        Iterator<SocketEventListener> iterator = this.client.listeners.iterator();
        while (iterator.hasNext()) {
            iterator.next().onClosed(this.reason);
        }
        // These are reset only after the loop, so listeners still see open as true while they
        // handle onClosed.
        this.client.retryCount = 0;
        this.client.open = false;
    }

    public NotifyClosedRunnable(Object listener, WebSocketClient client, String reason) {
        this.listener = listener;
        this.client = client;
        this.reason = reason;
    }
}
