/*
 * Emits a loading response, then the result of safeApiCall running an UpcomingMatchesFetch with
 * the same repository and count on Dispatchers.IO.
 */
package matches.repository

import app.network.safeApiCall
import com.fenlavik.cricketscores.model.NetworkResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector

class UpcomingMatchesListSuspend(
    private val repository: MatchesRepository,
    private val count: Int,
) {
    suspend fun invoke(collector: FlowCollector<NetworkResponse<UpcomingMatchesListResponse?>?>) {
        collector.emit(NetworkResponse.loading())
        // A new fetch object is built on every invoke, so each invoke makes one new request.
        collector.emit(
            safeApiCall(Dispatchers.IO) {
                UpcomingMatchesFetch(
                    repository, count
                ).invoke()
            }
        )
    }
}
