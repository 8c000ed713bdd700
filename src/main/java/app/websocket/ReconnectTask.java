/*
 * Timer task for one scheduled reconnect, run after the backoff delay has passed. It stops its own
 * Timer, tells listeners that a reconnect is starting, and calls connect() on the client, which
 * opens a new socket through the same socketListener.
 */
package app.websocket;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.WebSocketListener;

public final class ReconnectTask extends TimerTask {
    public final Object listener;
    public final WebSocketClient client;
    public final long delay;
    /** The Timer this task is scheduled on; run() cancels it, so its thread ends after this task. */
    public Timer timer;

    @Override
    public void run() {
        WebSocketListener webSocketListener = (WebSocketListener) this.listener;
        this.timer.cancel();
        // Perform the reconnect here
        if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            Iterator<SocketEventListener> iterator = this.client.listeners.iterator();
            while (iterator.hasNext()) {
                iterator.next().onReconnecting(this.delay);
            }
        } else {
            new Handler(Looper.getMainLooper()).post(new NotifyReconnectingRunnable(webSocketListener, this.client, this.delay));
        }
        this.client.connect();
    }

    public ReconnectTask(Object listener, WebSocketClient client, long delay) {
        super();
        this.listener = listener;
        this.client = client;
        this.delay = delay;
    }
}
