/*
 * Declares the app's Koin graph. Shared singles hold the review prefs and the match and news
 * repositories, which are built on ApiClient.service. The review helpers are factories that need
 * an Activity passed as a parameter when they are resolved. Every view model's constructor
 * arguments are filled by type through get().
 */
package app.core

import android.app.Activity
import app.api.ApiClient
import app.matchdetails.MatchDetailsViewModel
import app.network.AppReviewHelper
import app.network.ReviewPrefs
import app.network.ReviewState
import app.viewmodel.LiveMatchViewModel
import app.viewmodel.SquadViewModel
import commentary.CommentaryViewModel
import matches.repository.MatchesRepository
import matches.repository.NewsRepository
import matches.viewmodel.AllMatchesViewModel
import news.viewmodel.NewsViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import scorecard.ScoreCardViewModel
import viewmodel.NewsListViewModel
import viewmodel.PointsViewModel

/** The app's Koin module, loaded by app.core.KoinStartup: every view model and single the code resolves. */
object KoinModules {
    @JvmField
    val appModule = module {
        // androidContext() works only after the Koin start-up has been given an Android context.
        single { ReviewPrefs(androidContext()) }
        single { MatchesRepository(ApiClient.service) }
        single { NewsRepository(ApiClient.service) }
        // A new instance is built on each resolve, using the Activity the caller passes as a
        // parameter.
        factory { (activity: Activity) -> ReviewState(activity) }
        factory { (activity: Activity) -> AppReviewHelper(activity) }
        // Each get() is resolved by the parameter's type from the singles above.
        viewModel { AllMatchesViewModel(get(), get()) }
        viewModel { LiveMatchViewModel() }
        viewModel { NewsListViewModel(get()) }
        viewModel { NewsViewModel() }
        viewModel { PointsViewModel(get()) }
        viewModel { MatchDetailsViewModel(get()) }
        viewModel { ScoreCardViewModel(get()) }
        viewModel { SquadViewModel(get()) }
        viewModel { CommentaryViewModel(get()) }
    }
}
