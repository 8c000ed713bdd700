package app.websocket;

import java.util.Iterator;

import okhttp3.WebSocketListener;

/**
 * Runs on the main thread when onOpen fires off the main looper. It reports onReconnected if
 * earlier attempts had failed, otherwise onOpen, and then zeroes retryCount.
 */
public final class NotifyOpenRunnable implements Runnable {
    public final Object listener;
    public final WebSocketClient client;

    @Override
    public final void run() {
        WebSocketListener webSocketListener = (WebSocketListener) this.listener;
        // retryCount is read when this post runs, not when onOpen fired, so any change made in
        // between decides which event listeners get.
        if (this.client.retryCount > 0) {
            Iterator<SocketEventListener> iterator = this.client.listeners.iterator();
            while (iterator.hasNext()) {
                iterator.next().onReconnected();
            }
        } else {
            Iterator<SocketEventListener> iterator = this.client.listeners.iterator();
            while (iterator.hasNext()) {
                iterator.next().onOpen();
            }
        }
        this.client.retryCount = 0;
    }

    public NotifyOpenRunnable(Object listener, WebSocketClient client) {
        this.listener = listener;
        this.client = client;
    }
}
