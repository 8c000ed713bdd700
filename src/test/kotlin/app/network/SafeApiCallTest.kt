/*
 * Checks which NetworkResponse subtype safeApiCall returns for each failure of a MockWebServer
 * whose dispatcher picks the failure by path; each test's id, such as "drop", is expected to
 * arrive as /matches/<id>. JUnit builds a new instance, and so a new server, for every test, and
 * stop shuts it down afterwards.
 */
package app.network

import app.api.ApiHeaderInterceptor
import app.service.MatchesApi
import com.fenlavik.cricketscores.model.NetworkResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/** safeApiCall's failure branches, on a server that misbehaves on purpose. */
// Robolectric: android-all is on the test class path, and the Kotlin runtime probes android.os.Build.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SafeApiCallTest {
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            // Unlisted paths, such as /matches/busy, get the 503; /matches/slow waits one second
            // before its headers, which is past the last test's 200 ms read timeout.
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.path) {
                "/matches/drop" -> MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START)
                "/matches/bad" -> MockResponse().setBody("{oops")
                "/matches/slow" -> MockResponse().setBody("{}").setHeadersDelay(1, TimeUnit.SECONDS)
                else -> MockResponse().setResponseCode(503).setBody("<html>busy</html>")
            }
        }
    }
    private val api = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create())
        .build().create(MatchesApi::class.java)

    @After
    fun stop() = server.shutdown()

    /**
     * Blocks the test thread until safeApiCall returns its NetworkResponse, while the request
     * itself runs on Dispatchers.IO.
     */
    private fun call(id: String) = runBlocking { safeApiCall(Dispatchers.IO) { api.getMatchDetails(id) } }

    @Test
    fun droppedConnectionIsConnectionError() {
        // The socket closes before any status line, so there is no HTTP response at all.
        assertTrue(call("drop") is NetworkResponse.ConnectionError)
    }

    @Test
    fun malformedBodyIsGenericError() {
        // Status 200 arrives and only Gson's parsing of "{oops" fails, so this must not be classed
        // as a connection error.
        assertTrue(call("bad") is NetworkResponse.GenericError)
    }

    @Test
    fun httpErrorWithoutJsonBodyKeepsItsCode() {
        // The HTML body is not an error object, so the expected result keeps the code 503 with a
        // null error.
        assertEquals(NetworkResponse.NetworkError<Any>(503, null), call("busy"))
    }

    @Test
    fun timedOutCallThroughTheAppsHeadersIsConnectionErrorAndSentOnce() {
        // A 200 ms read timeout against the one-second header delay forces the timeout, and the
        // interceptor puts the app's headers on the request.
        val client = OkHttpClient.Builder().readTimeout(200, TimeUnit.MILLISECONDS).addInterceptor(ApiHeaderInterceptor()).build()
        val api = Retrofit.Builder().baseUrl(server.url("/")).client(client).addConverterFactory(GsonConverterFactory.create())
            .build().create(MatchesApi::class.java)
        val result = runBlocking { safeApiCall(Dispatchers.IO) { api.getMatchDetails("slow") } }
        assertTrue(result is NetworkResponse.ConnectionError)
        // A single recorded request shows that the timed-out call was not retried.
        assertEquals(1, server.requestCount)
        assertEquals("23", server.takeRequest().getHeader("appn"))
    }
}
