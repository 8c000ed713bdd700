package com.fenlavik.cricketscores

import app.service.MatchesApi
import matches.repository.NewsRepository
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Test helper: points the app's news repository (its Koin single) at another server. */
object NewsServer {
    @JvmStatic
    fun use(baseUrl: String) {
        val api = Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create()).build()
            .create(MatchesApi::class.java)
        loadKoinModules(module(override = true) { single { NewsRepository(api) } })
    }
}
