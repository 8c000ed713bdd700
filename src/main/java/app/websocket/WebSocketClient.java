/*
 * Owns one reconnecting OkHttp web socket and fans its events out to a set of SocketEventListeners
 * on the Android main thread. Each callback of the inner WebSocketListener either notifies
 * listeners inline when it is already on the main looper, or posts a matching Notify*Runnable that
 * does the same work there. Failures drive exponential backoff: retryCount grows, a ReconnectTask
 * on a Timer calls connect() again, and an open or a clean close resets the count.
 */
package app.websocket;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.Timer;
import java.util.concurrent.CopyOnWriteArraySet;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

public final class WebSocketClient {
    public final SocketEventListener listener;
    public final String tag;
    /**
     * Retry budget; 0 turns reconnecting off, so the first failure is reported at once.
     */
    public int maxRetries;
    /**
     * Failures since the last open or clean close. It sets the backoff delay and decides whether
     * an open counts as a reconnect.
     */
    public int retryCount;
    /**
     * Set true by onOpen and cleared by a close, a failure that gives up, or WebSocketRegistry
     * teardown. WebSocketHandler reads it to decide whether a new listener can join without
     * reconnecting.
     */
    public boolean open;
    public final String url;
    /**
     * The socket from the latest connect(); it is null before the first connect and while
     * connect() is replacing it.
     */
    public WebSocket webSocket;
    public Request request;
    public final OkHttpClient client;
    public WebSocketListener socketListener;
    /**
     * Notify loops iterate a snapshot, so listeners added or removed during a callback don't
     * disturb the loop, and adding the same listener twice has no effect.
     */
    public CopyOnWriteArraySet<SocketEventListener> listeners;

    public WebSocketClient(String connectionUrl, SocketEventListener socketEventListener, int maxRetries, OkHttpClient client) {
        Intrinsics.checkNotNullParameter(connectionUrl, "connectionUrl");
        Intrinsics.checkNotNullParameter(socketEventListener, "socketEventListener");
        Intrinsics.checkNotNullParameter(client, "client");
        this.url = connectionUrl;
        this.listener = socketEventListener;
        this.maxRetries = maxRetries;
        this.client = client;
        this.tag = "WebSocketClient";
        this.listeners = new CopyOnWriteArraySet<>();
        final WebSocketClient self = this;
        
        this.socketListener = new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                Intrinsics.checkNotNullParameter(webSocket, "webSocket");
                Log.d(self.tag, "onOpen: response: " + response);
                self.open = true;
                // OkHttp usually calls back on its own thread, so this check mostly fails and the
                // work is posted to the main looper as NotifyOpenRunnable.
                if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                    // A nonzero retryCount means this open follows a failed attempt. Once reported,
                    // the successful open resets it, so the next drop gets the full retry budget.
                    if (self.retryCount > 0) {
                        Iterator<SocketEventListener> iterator = self.listeners.iterator();
                        while (iterator.hasNext()) {
                            iterator.next().onReconnected();
                        }
                    } else {
                        Iterator<SocketEventListener> iterator = self.listeners.iterator();
                        while (iterator.hasNext()) {
                            iterator.next().onOpen();
                        }
                    }
                    self.retryCount = 0;
                } else {
                    new Handler(Looper.getMainLooper()).post(new NotifyOpenRunnable(this, self));
                }
            }

            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {
                Log.d(self.tag, "onMessage: bytes: " + bytes);
                if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                    Iterator<SocketEventListener> iterator = self.listeners.iterator();
                    while (iterator.hasNext()) {
                        iterator.next().onBinaryMessage(bytes);
                    }
                } else {
                    new Handler(Looper.getMainLooper()).post(new NotifyBinaryRunnable(this, self, bytes));
                }
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                Log.d(self.tag, "onMessage: text: " + text);
                if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                    Iterator<SocketEventListener> iterator = self.listeners.iterator();
                    while (iterator.hasNext()) {
                        iterator.next().onTextMessage(text);
                    }
                } else {
                    new Handler(Looper.getMainLooper()).post(new NotifyTextRunnable(this, self, text));
                }
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                Log.d(self.tag, "onClosing: code: " + code + " reason: " + reason);
                // Answers the peer's close frame with a normal close (1000), so the close
                // handshake finishes and onClosed follows.
                webSocket.close(1000, null);
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                Log.d(self.tag, "onClosed: code: " + code + " reason: " + reason);
                if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                    Iterator<SocketEventListener> iterator = self.listeners.iterator();
                    while (iterator.hasNext()) {
                        iterator.next().onClosed(reason);
                    }
                    // A clean close ends any retry sequence, so the next failure starts over with
                    // a 1 s delay.
                    self.retryCount = 0;
                    self.open = false;
                } else {
                    new Handler(Looper.getMainLooper()).post(new NotifyClosedRunnable(this, self, reason));
                }
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable throwable, Response response) {
                throwable.printStackTrace();
                Log.e(self.tag, "onFailure: webSocket: " + webSocket + " response: " + response + " :: throwable.message: " + throwable.getMessage() + " :: " + self.retryCount);
                // No retries are set, or the budget is already spent, for example a failure from a
                // connect() made after the give-up branch below. Listeners are told and nothing is
                // scheduled.
                if (self.maxRetries == 0 || self.retryCount >= self.maxRetries) {
                    if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                        self.open = false;
                        Iterator<SocketEventListener> iterator = self.listeners.iterator();
                        while (iterator.hasNext()) {
                            iterator.next().onFailure(throwable);
                        }
                    } else {
                        new Handler(Looper.getMainLooper()).post(new NotifyFailureRunnable(this, self, throwable));
                    }
                } else {
                    // Backoff traced with maxRetries 3: the first failure makes retryCount 1, and
                    // (2^1-1)/2 = 0.5 rounds to 1, giving 1000 ms. The second gives 1.5, which
                    // rounds to 2000 ms. The third makes retryCount 3, equal to maxRetries, so it
                    // gives up below instead of waiting 4000 ms.
                    self.retryCount++;
                    int retryAttempt = self.retryCount < self.maxRetries ? self.retryCount : self.maxRetries;
                    double pow = (Math.pow(2.0f, retryAttempt) - 1) / 2.0d;
                    if (Double.isNaN(pow)) {
                        throw new IllegalArgumentException("Cannot round NaN value.");
                    }
                    // StrictMath.round rounds halves upward, so 0.5 becomes 1 and 1.5 becomes 2.
                    long retryDelay = (long) StrictMath.round(pow);
                    retryDelay *= 1000;
                    if (self.retryCount < self.maxRetries) {
                        // Each retry creates its own Timer, so ReconnectTask runs on that timer's
                        // thread, not the main one.
                        // The task cancels its Timer when it runs, which ends that thread.
                        ReconnectTask reconnectTask = new ReconnectTask(this, self, retryDelay);
                        reconnectTask.timer = new Timer();
                        reconnectTask.timer.schedule(reconnectTask, retryDelay);
                    } else {
                        // This failure used the last retry, so it is reported instead of retried.
                        // retryCount stays at maxRetries, and later failures take the give-up
                        // branch above until an open or close resets it.
                        if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                            Iterator<SocketEventListener> iterator = self.listeners.iterator();
                            while (iterator.hasNext()) {
                                self.open = false;
                                iterator.next().onFailure(throwable);
                            }
                        } else {
                            new Handler(Looper.getMainLooper()).post(new NotifyRetryFailureRunnable(this, self, throwable));
                        }
                    }
                }
            }
        };
        
        // The constructor never connects, so the caller has to call connect() afterwards.
        this.listeners.add(socketEventListener);
    }

    /**
     * Starts a new connection attempt: it forgets the old socket reference, announces
     * onConnecting, builds a fresh request from url and asks OkHttp to open it. It doesn't close
     * the previous socket itself. It is called both by callers and by ReconnectTask on a Timer
     * thread, which is why the looper check is needed.
     */
    public void connect() {
        this.webSocket = null;
        if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            Iterator<SocketEventListener> iterator = this.listeners.iterator();
            while (iterator.hasNext()) {
                iterator.next().onConnecting();
            }
        } else {
            new Handler(Looper.getMainLooper()).post(new NotifyConnectingRunnable(this));
        }
        Request request = this.request = new Request.Builder().url(this.url).build();
        
        WebSocketListener listener = this.socketListener;
        if (listener != null) {
            // newWebSocket returns at once, and the handshake's outcome arrives later through
            // socketListener's onOpen or onFailure.
            WebSocket webSocket2 = this.client.newWebSocket(request, listener);
            this.webSocket = webSocket2;
        }
    }
}
