package app.websocket;

import java.util.Iterator;

import okhttp3.WebSocketListener;

/**
 * Runs on the main thread for ReconnectTask, which works on a Timer thread. It tells each listener
 * that a reconnect is starting and passes on the backoff delay in milliseconds that came before
 * it.
 */
public final class NotifyReconnectingRunnable implements Runnable {
    public final Object listener;
    public final WebSocketClient client;
    public final long delay;

    @Override
    public final void run() {
        WebSocketListener webSocketListener = (WebSocketListener) this.listener;
        Iterator<SocketEventListener> iterator = this.client.listeners.iterator();
        while (iterator.hasNext()) {
            iterator.next().onReconnecting(this.delay);
        }
    }

    public NotifyReconnectingRunnable(Object listener, WebSocketClient client, long delay) {
        this.listener = listener;
        this.client = client;
        this.delay = delay;
    }
}
