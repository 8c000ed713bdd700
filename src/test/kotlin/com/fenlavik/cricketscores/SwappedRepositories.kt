package com.fenlavik.cricketscores

import app.service.MatchesApi
import matches.repository.MatchesRepository
import matches.repository.NewsRepository
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.IOException
import java.net.InetAddress

/**
 * Test helpers: swap the app's repositories (their Koin singles) for ones on another server. ApiClient fixes its
 * server once per run, so a test that needs a failing server swaps the repository instead.
 */
object SwappedRepositories {
    /**
     * Retrofit requires baseUrl to end in a slash, which server.url("/") provides; without a
     * client argument, a plain OkHttpClient with none of the app's interceptors is used.
     */
    fun api(baseUrl: String, client: OkHttpClient = OkHttpClient()): MatchesApi =
        Retrofit.Builder().client(client).baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create()).build()
            .create(MatchesApi::class.java)

    /** MatchesRepository on a local server that answers 500 to every call. */
    @JvmStatic
    fun failingMatches() {
        val server = MockWebServer()
        server.dispatcher = object : Dispatcher() {
            // Every call, whatever its path, fails with status 500 and a small JSON error body.
            override fun dispatch(request: RecordedRequest) = MockResponse().setResponseCode(500).setBody("{\"error\":\"down\"}")
        }
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        loadKoinModules(module(override = true) { single { MatchesRepository(api(server.url("/").toString())) } })
    }

    /** A local server that answers every call with an empty list; it records the requests. */
    @JvmStatic
    fun emptyServer(): MockWebServer {
        val server = MockWebServer()
        server.dispatcher = object : Dispatcher() {
            // The body [] reads as an empty list for list endpoints.
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody("[]")
        }
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        return server
    }

    /** MatchesRepository on an [emptyServer]. */
    @JvmStatic
    fun emptyMatches() {
        // Only the URL is kept, so this server's recorded requests can't be read; tests that check
        // requests call emptyServer themselves.
        val baseUrl = emptyServer().url("/").toString()
        loadKoinModules(module(override = true) { single { MatchesRepository(api(baseUrl)) } })
    }

    /** NewsRepository on the server at [baseUrl]. */
    @JvmStatic
    fun newsAt(baseUrl: String) {
        loadKoinModules(module(override = true) { single { NewsRepository(api(baseUrl)) } })
    }

    /** MatchesRepository on the stand-in at [baseUrl], but the first request for [path] drops its connection. */
    @JvmStatic
    fun matchesDroppingFirst(baseUrl: String, path: String) {
        // Shared by every call through this client: the first request whose encoded path equals
        // path exactly (for example "/matches/m1" but not "/matches/m1/scores") sets it, and every
        // later request goes through.
        var dropped = false
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            if (!dropped && chain.request().url.encodedPath == path) {
                dropped = true
                // This is thrown before proceed, so nothing reaches the server and the call fails
                // as a dropped connection would.
                throw IOException("Connection dropped")
            }
            chain.proceed(chain.request())
        }.build()
        loadKoinModules(module(override = true) { single { MatchesRepository(api(baseUrl, client)) } })
    }
}
