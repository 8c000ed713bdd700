package app.websocket;

import java.util.Iterator;

import okhttp3.WebSocketListener;

/**
 * Runs on the main thread for the failure that uses up the last retry, when retryCount reaches
 * maxRetries inside the backoff branch. Each listener's onFailure gets the throwable.
 */
public final class NotifyRetryFailureRunnable implements Runnable {
    public final Object listener;
    public final WebSocketClient client;
    public final Throwable throwable;

    @Override
    public final void run() {
        WebSocketListener webSocketListener = (WebSocketListener) this.listener;
        Iterator<SocketEventListener> iterator = this.client.listeners.iterator();
        while (iterator.hasNext()) {
            this.client.open = false;
            iterator.next().onFailure(this.throwable);
        }
    }

    public NotifyRetryFailureRunnable(Object listener, WebSocketClient client, Throwable throwable) {
        this.listener = listener;
        this.client = client;
        this.throwable = throwable;
    }
}
