/*
 * Fetches the ended matches for a limit and a date range, emitting a loading response into the
 * given collector and then the response that safeApiCall produces for the API call on
 * Dispatchers.IO.
 */
package matches.repository

import app.network.safeApiCall
import com.fenlavik.cricketscores.model.MatchListsResultModel
import com.fenlavik.cricketscores.model.NetworkResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector

class GetEndedMatchesCoroutine(
    val collector: FlowCollector<NetworkResponse<MatchListsResultModel>>,
    val repository: MatchesRepository,
    val limit: Int,
    val startDate: String,
    val endDate: String
) {

    suspend operator fun invoke() {
        collector.emit(NetworkResponse.loading())
        collector.emit(safeApiCall(Dispatchers.IO) {
            repository.api.getEndedMatches(limit, startDate, endDate)
        })
    }

}
