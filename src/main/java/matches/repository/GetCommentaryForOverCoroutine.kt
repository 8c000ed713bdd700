/*
 * Fetches the commentary messages for one over, identified by match, innings and over ids,
 * emitting a loading response into the supplied collector before the response that safeApiCall
 * returns for the API call.
 */
package matches.repository

import app.network.safeApiCall
import com.fenlavik.cricketscores.model.NetworkResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector

class GetCommentaryForOverCoroutine(
    val collector: FlowCollector<NetworkResponse<ArrayList<com.fenlavik.cricketscores.network.ws.model.MatchCommentMessage>>>,
    val repository: MatchesRepository,
    val matchId: String,
    val inningsId: String,
    val overId: String
) {

    suspend operator fun invoke() {
        collector.emit(NetworkResponse.loading())
        collector.emit(safeApiCall(Dispatchers.IO) {
            repository.api.getCommentaryForOver(matchId, inningsId, overId)
        })
    }

}
