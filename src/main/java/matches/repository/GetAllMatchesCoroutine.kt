/*
 * Fetches the match list for a limit and a date range and reports it through the given flow
 * collector: a loading response first, then the response that safeApiCall returns for the API call
 * on Dispatchers.IO.
 */
package matches.repository

import app.network.safeApiCall
import com.fenlavik.cricketscores.model.MatchListsResultModel
import com.fenlavik.cricketscores.model.NetworkResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector

class GetAllMatchesCoroutine(
    val collector: FlowCollector<NetworkResponse<MatchListsResultModel>>,
    val repository: MatchesRepository,
    val limit: Int,
    val startDate: String,
    val endDate: String
) {

    suspend operator fun invoke() {
        collector.emit(NetworkResponse.loading())
        collector.emit(safeApiCall(Dispatchers.IO) {
            repository.api.getAllMatches(limit, startDate, endDate)
        })
    }

}
