package app.websocket

import android.app.Application
import android.os.Looper
import app.listener.SocketListener
import com.fenlavik.cricketscores.network.ws.model.MatchDetailsMessage
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LiveFeedTest {

    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun postedBallReachesTheSubscribedListenerAsMatchDetails() {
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
            val before = updates.last().live!!.runs
            OkHttpClient().newCall(Request.Builder().url(base + "matches/m5/balls").post("4".toRequestBody()).build()).execute().close()
            await { updates.size == 2 }
            assertEquals("m5", updates[1].matchId)
            assertEquals(before + 4, updates[1].live!!.runs)
        } finally {
            WebSocketHandler.removeListener(listener)
        }
    }
}
