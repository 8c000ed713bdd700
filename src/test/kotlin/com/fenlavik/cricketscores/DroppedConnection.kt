package com.fenlavik.cricketscores

import app.service.MatchesApi
import matches.repository.MatchesRepository
import okhttp3.OkHttpClient
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.IOException

/** Test helper: the app's MatchesRepository talks to the stand-in at [baseUrl], but the first request for [path] drops. */
object DroppedConnection {
    @JvmStatic
    fun onFirst(baseUrl: String, path: String) {
        var dropped = false
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            if (!dropped && chain.request().url.encodedPath == path) {
                dropped = true
                throw IOException("Connection dropped")
            }
            chain.proceed(chain.request())
        }.build()
        val api = Retrofit.Builder().client(client).baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create()).build()
            .create(MatchesApi::class.java)
        loadKoinModules(module(override = true) { single { MatchesRepository(api) } })
    }
}
