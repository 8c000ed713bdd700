/*
 * Loads ended matches for the view model's date range and posts each emitted response, tagged
 * MatchType.ENDED, to its typed result; a loading value arrives before the fetched one.
 */
package matches.viewmodel

import androidx.core.util.Pair
import app.network.AppUtils
import com.fenlavik.cricketscores.model.MatchType
import com.fenlavik.cricketscores.model.NetworkResponse
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import matches.repository.GetEndedMatchesCoroutine
import java.util.Date

class GetEndedMatchesListCoroutine(val viewModel: AllMatchesViewModel, val page: Int) {

    suspend operator fun invoke() {
        val repository = viewModel.matchesRepository
        // flowOn runs this builder and its emits on the repository dispatcher, while collection
        // stays in the caller's coroutine.
        val response = flow {
            GetEndedMatchesCoroutine(
                this,
                repository,
                page,
                AppUtils.formatDate(Date(viewModel.startDate), "yyyy-MM-dd"),
                AppUtils.formatDate(Date(viewModel.endDate), "yyyy-MM-dd")
            ).invoke()
        }.flowOn(repository.dispatcher)

        response.collect {
            viewModel.typedMatchesResult.postValue(Pair(it, MatchType.ENDED))
        }
    }

}
