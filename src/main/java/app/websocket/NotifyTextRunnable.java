/*
 * Runs a text frame's delivery on the main thread. It is posted when onMessage runs off the main
 * looper, and run() hands the text to each registered listener in insertion order.
 */
package app.websocket;

import java.util.Iterator;

import okhttp3.WebSocketListener;

public final class NotifyTextRunnable implements Runnable {
    public final Object listener;
    public final WebSocketClient client;
    public final String text;

    @Override
    public final void run() {
        WebSocketListener webSocketListener = (WebSocketListener) this.listener;
        Iterator<SocketEventListener> iterator = client.listeners.iterator();
        while (iterator.hasNext()) {
            iterator.next().onTextMessage(this.text);
        }
    }

    public NotifyTextRunnable(Object listener, WebSocketClient client, String text) {
        this.listener = listener;
        this.client = client;
        this.text = text;
    }
}
