/*
 * Static entry points for the one shared live-feed socket, which WebSocketRegistry keeps under
 * SocketKey.GAME_SOCKET. The first connect builds the OkHttp client and the WebSocketClient and
 * registers them. Later calls add their listener to the existing client, either joining an open
 * socket or restarting one that isn't open. send() writes a subscribe message through whichever
 * socket is current, and removeListener leaves teardown to the registry.
 */
package app.websocket;

import android.net.Uri;
import android.util.Log;

import com.fenlavik.cricketscores.network.ws.model.SubscribeMessage;

import kotlin.jvm.internal.Intrinsics;

import app.network.AppUtils;

import okhttp3.OkHttpClient;
import okhttp3.WebSocket;
import okhttp3.logging.HttpLoggingInterceptor;

import java.util.concurrent.TimeUnit;

public final class WebSocketHandler {
    
    public static final void connect(SocketEventListener socketEventListener) {
        Intrinsics.checkNotNullParameter(socketEventListener, "socketEventListener");
        // The base URL comes from a system property with a built-in fallback, and two fixed query
        // parameters are appended to it.
        String string = Uri.parse(System.getProperty("cricketscores.ws.url", "wss://api.scores.example/v2/cricket/scores")).buildUpon().appendQueryParameter("gsid", "12345").appendQueryParameter("appn", "23").build().toString();
        Intrinsics.checkNotNullExpressionValue(string, "parse(BuildConfig.WS_URL\u2026     ).build().toString()");
        WebSocketRegistry webSocketRegistry = WebSocketRegistry.instance;
        SocketKey socketKey = SocketKey.GAME_SOCKET;
        WebSocketClient client = WebSocketRegistry.clients.get(socketKey);
        if (client == null) {
            // First caller only: the ping interval and every timeout are 20 seconds. The pings let
            // OkHttp notice a silent connection and fail it, which starts the retry path.
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            TimeUnit timeUnit = TimeUnit.SECONDS;
            Intrinsics.checkNotNullParameter(timeUnit, "unit");
            builder.pingInterval(20, timeUnit);
            builder.callTimeout(20, timeUnit);
            builder.connectTimeout(20, timeUnit);
            builder.readTimeout(20, timeUnit);
            builder.writeTimeout(20, timeUnit);
            // Added before the logging interceptor, so the logged request already carries the
            // stamped headers.
            builder.addInterceptor(new HeaderInterceptor());

            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            loggingInterceptor.level(HttpLoggingInterceptor.Level.BODY);
            // keep the auth token out of the HTTP log
            loggingInterceptor.redactHeader("Auth-Token");
            builder.addInterceptor(loggingInterceptor);
            OkHttpClient httpClient = builder.build();
            OkHttpClient httpClient2 = new OkHttpClient.Builder().build();
            // With 3 retries, the backoff in WebSocketClient means reconnects after 1 s and then 2
            // s, and the third failure is reported through onFailure.
            WebSocketClient companion = new WebSocketClient(string, socketEventListener, 3, httpClient);
            companion.connect();
            WebSocketRegistry.clients.put(socketKey, companion);
        } else {
            client.listeners.add(socketEventListener);
            // Already open: only the new listener is told, synchronously on the calling thread.
            if (client.open) {
                socketEventListener.onOpen();
            } else {
                // Not open (still connecting, retrying or given up): the current socket is closed
                // and a new attempt starts with a full retry budget. connect() then announces
                // onConnecting to every listener, older ones included.
                WebSocket webSocketSession = client.webSocket;
                if (webSocketSession != null) {
                    webSocketSession.close(1000, "Web socket closed by app.");
                }
                client.retryCount = 0;
                client.connect();
            }
        }
    }

    /** Joins the shared live feed with listener; the same as connect. */
    public static void start(SocketEventListener listener) {
        connect(listener);
    }

    /** Leaves the shared live feed; the last listener out closes it. */
    public static void removeListener(SocketEventListener listener) {
        WebSocketRegistry.closeWebSocket(SocketKey.GAME_SOCKET, listener);
    }

    public static final void send(String message) {
        String jsonMessage = AppUtils.gson.toJson(new SubscribeMessage(message), SubscribeMessage.class);

        WebSocketRegistry webSocketRegistry = WebSocketRegistry.instance;
        SocketKey socketKey = SocketKey.GAME_SOCKET;
        String messageJson = jsonMessage;
        Intrinsics.checkNotNullExpressionValue(messageJson, "jsonMessage");
        WebSocketClient client = WebSocketRegistry.clients.get(socketKey);
        boolean messageSent = false;
        if (client != null) {
            WebSocket webSocket = client.webSocket;
            if (webSocket != null) {
                // send returns false if the socket is closing, closed or its outgoing queue is
                // full. The message is then only logged as a failure and is never queued for
                // later.
                messageSent = webSocket.send(messageJson);
            }
        }
        if (messageSent) {
            Log.d(/* tag = */"WebSocketHandler", "Sent " + jsonMessage);
        } else {
            Log.e(/* tag = */"WebSocketHandler", "Failed to sent " + jsonMessage);
        }
    }
}
