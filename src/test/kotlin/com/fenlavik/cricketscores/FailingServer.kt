package com.fenlavik.cricketscores

import app.service.MatchesApi
import matches.repository.MatchesRepository
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.net.InetAddress

/** Test helper: points the app's MatchesRepository (its Koin single) at a local server that answers 500 to every call. */
object FailingServer {
    @JvmStatic
    fun install() {
        val server = MockWebServer()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setResponseCode(500).setBody("{\"error\":\"down\"}")
        }
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        val api = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create()).build()
            .create(MatchesApi::class.java)
        loadKoinModules(module(override = true) { single { MatchesRepository(api) } })
    }
}
