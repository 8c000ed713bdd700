package app.websocket;

import java.util.Iterator;

import okhttp3.WebSocketListener;

/**
 * Runs on the main thread for a failure when retries are disabled or already used up. It clears
 * open first, so listeners see the client as down, then passes the throwable to each listener's
 * onFailure.
 */
public final class NotifyFailureRunnable implements Runnable {
    public final Object listener;
    public final WebSocketClient client;
    public final Throwable throwable;

    @Override
    public final void run() {
        WebSocketListener webSocketListener = (WebSocketListener) this.listener;
        this.client.open = false;
        Iterator<SocketEventListener> iterator = this.client.listeners.iterator();
        while (iterator.hasNext()) {
            iterator.next().onFailure(this.throwable);
        }
    }

    public NotifyFailureRunnable(Object listener, WebSocketClient client, Throwable throwable) {
        this.listener = listener;
        this.client = client;
        this.throwable = throwable;
    }
}
