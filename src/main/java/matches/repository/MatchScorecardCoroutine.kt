/*
 * Fetches the scorecard for one innings of a match, emitting a loading state and then the response
 * of the IO-dispatched API call.
 */
package matches.repository

import app.network.safeApiCall
import com.fenlavik.cricketscores.model.NetworkResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun MatchesRepository.MatchScorecardCoroutine(collector: FlowCollector<NetworkResponse<com.fenlavik.cricketscores.model.MatchScoreCardModel>>, matchId: String, inningsId: String) {
    collector.emit(NetworkResponse.loading())
    val response = safeApiCall(Dispatchers.IO){
        // Both ids pass through unchanged, matchId first and then inningsId.
        api.getMatchScorecard(matchId,inningsId)
    }
    collector.emit(response)
}
