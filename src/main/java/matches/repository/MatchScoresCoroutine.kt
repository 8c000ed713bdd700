/*
 * Streams per-innings scores for a match, emitting loading before the request so the collector has
 * it while the call is pending.
 */
package matches.repository

import app.network.safeApiCall
import com.fenlavik.cricketscores.model.NetworkResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun MatchesRepository.MatchScoresCoroutine(collector: FlowCollector<NetworkResponse<com.fenlavik.cricketscores.model.ScoreByInningsModel>>, matchId: String) {
    collector.emit(NetworkResponse.loading())
    // The coroutine suspends here on Dispatchers.IO until safeApiCall returns.
    val response = safeApiCall(Dispatchers.IO){
        api.getMatchScores(matchId)
    }
    collector.emit(response)
}
