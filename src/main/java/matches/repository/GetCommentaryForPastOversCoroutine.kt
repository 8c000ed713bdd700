/*
 * Fetches commentary messages for the past overs of one innings of a match, emitting a loading
 * response into the collector first and then the response safeApiCall returns for the API request.
 */
package matches.repository

import app.network.safeApiCall
import com.fenlavik.cricketscores.model.NetworkResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector

class GetCommentaryForPastOversCoroutine(
    val collector: FlowCollector<NetworkResponse<ArrayList<com.fenlavik.cricketscores.network.ws.model.MatchCommentMessage>>>,
    val repository: MatchesRepository,
    val matchId: String,
    val inningsId: String
) {

    suspend operator fun invoke() {
        collector.emit(NetworkResponse.loading())
        collector.emit(safeApiCall(Dispatchers.IO) {
            repository.api.getCommentaryForPastOvers(matchId, inningsId)
        })
    }

}
