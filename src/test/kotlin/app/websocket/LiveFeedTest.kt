/*
 * Tests WebSocketHandler, which listeners join through connect and leave through removeListener,
 * against a live match feed and against MockWebServer WebSocket endpoints. The last three tests
 * aim the handler at their own server by setting the system property cricketscores.ws.url, so they
 * rely on the handler reading it whenever it opens a connection, and each test restores the old
 * value afterwards. All tests share the handler, so every test removes its listeners in finally
 * and leaves none subscribed for the next test.
 */
package app.websocket

import android.app.Application
import android.os.Looper
import app.listener.SocketListener
import com.fenlavik.cricketscores.network.ws.model.MatchDetailsMessage
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.ConnectException
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LiveFeedTest {

    /**
     * Polls every 20 ms for up to 15 seconds, then fails with "timed out"; a condition that is
     * already true returns at once. Idling the main looper on each round lets work queued on it,
     * such as listener callbacks, run on this thread.
     */
    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun postedBallReachesTheSubscribedListenerAsMatchDetails() {
        // The returned base URL ends in a slash, since the ball POST below appends
        // matches/m5/balls to it.
        val base = StandInServer.pointAppAtStandIn()
        val updates = mutableListOf<MatchDetailsMessage>()
        val listener = object : SocketListener() {
            override fun onConnected() = WebSocketHandler.send("m5")
            override fun onScoreUpdate(matchDetailsMessage: MatchDetailsMessage) {
                updates.add(matchDetailsMessage)
            }
        }
        WebSocketHandler.connect(listener)
        try {
            await { updates.isNotEmpty() }
            // The first update gives the runs before the ball; if that is 120, the second update
            // must read 124.
            val before = updates.last().live!!.runs
            // Posts the body "4" to matches/m5/balls, and close releases the response.
            OkHttpClient().newCall(Request.Builder().url(base + "matches/m5/balls").post("4".toRequestBody()).build()).execute().close()
            // The count must be exactly two, so a third update arriving before a check would make
            // this wait until it times out.
            await { updates.size == 2 }
            assertEquals("m5", updates[1].matchId)
            assertEquals(before + 4, updates[1].live!!.runs)
        } finally {
            WebSocketHandler.removeListener(listener)
        }
    }

    @Test
    fun afterTheServerClosesTheFeedTheNextListenerReconnects() {
        val server = MockWebServer()
        server.dispatcher = object : Dispatcher() {
            // requestCount counts upgrade requests: the first connection is closed with 1001 as
            // soon as it opens, and any later one stays open.
            override fun dispatch(request: RecordedRequest) = MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
                override fun onOpen(webSocket: WebSocket, response: Response) {
                    if (server.requestCount == 1) webSocket.close(1001, "going away")
                }

                // Replies to a close frame from the other end with 1000 so that the close can
                // complete.
                override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                    webSocket.close(1000, null)
                }
            })
        }
        val feed = System.getProperty("cricketscores.ws.url")
        System.setProperty("cricketscores.ws.url", "ws://127.0.0.1:${server.port}/feed")
        val events = mutableListOf<String>()
        val first = object : SocketListener() {
            override fun onClose(message: String) {
                events.add("closed")
            }
        }
        val second = object : SocketListener() {
            override fun onConnected() {
                events.add("open")
            }
        }
        try {
            WebSocketHandler.connect(first)
            // The first connection must be closed before the second listener joins, so the handler
            // has no open feed when connect is called.
            await { events == listOf("closed") }
            WebSocketHandler.connect(second)
            await { events.size == 2 }
            assertEquals(listOf("closed", "open"), events)
            // A second upgrade request shows that connect opened a new connection after the close.
            assertEquals(2, server.requestCount)
        } finally {
            WebSocketHandler.removeListener(first)
            WebSocketHandler.removeListener(second)
            if (feed == null) System.clearProperty("cricketscores.ws.url") else System.setProperty("cricketscores.ws.url", feed)
            // runCatching keeps a failure in shutdown from hiding the test's own result.
            runCatching { server.shutdown() }
        }
    }

    @Test
    fun keepsReconnectingAfterEachDroppedConnection() {
        val server = MockWebServer()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
                // Every text message throws, which ends that connection; both onConnected and
                // onReconnected send m5, so each connection drops right after its first message.
                override fun onMessage(webSocket: WebSocket, text: String) = throw IllegalStateException("drops the connection")
            })
        }
        val feed = System.getProperty("cricketscores.ws.url")
        System.setProperty("cricketscores.ws.url", "ws://127.0.0.1:${server.port}/feed")
        var failed = false
        val listener = object : SocketListener() {
            override fun onConnected() = WebSocketHandler.send("m5")
            override fun onReconnected() = WebSocketHandler.send("m5")
            override fun onConnectionFailed(t: Throwable) {
                failed = true
            }
        }
        try {
            WebSocketHandler.connect(listener)
            // Four upgrade requests are the first connection plus three reconnects; failed turns
            // true if onConnectionFailed is called along the way, and the assert below rejects
            // that.
            await { server.requestCount == 4 || failed }
            assertEquals(false, failed)
        } finally {
            WebSocketHandler.removeListener(listener)
            if (feed == null) System.clearProperty("cricketscores.ws.url") else System.setProperty("cricketscores.ws.url", feed)
            runCatching { server.shutdown() }
        }
    }

    @Test
    fun unreachableFeedReportsItsConnectionFailure() {
        // Starting and then shutting down a server yields a local port that nothing listens on, so
        // the connection is refused.
        val closed = MockWebServer()
        closed.start()
        val port = closed.port
        closed.shutdown()
        val feed = System.getProperty("cricketscores.ws.url")
        System.setProperty("cricketscores.ws.url", "ws://127.0.0.1:$port/feed")
        var failure: Throwable? = null
        val listener = object : SocketListener() {
            override fun onConnectionFailed(t: Throwable) {
                failure = t
            }
        }
        try {
            WebSocketHandler.connect(listener)
            await { failure != null }
            assertTrue("$failure", failure is ConnectException)
        } finally {
            WebSocketHandler.removeListener(listener)
            if (feed == null) System.clearProperty("cricketscores.ws.url") else System.setProperty("cricketscores.ws.url", feed)
        }
    }
}
