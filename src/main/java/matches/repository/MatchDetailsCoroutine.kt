/*
 * Streams one match's details by emitting loading before the request, then emitting the response
 * for that matchId unchanged.
 */
package matches.repository

import app.network.safeApiCall
import com.fenlavik.cricketscores.model.NetworkResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun MatchesRepository.MatchDetailsCoroutine(collector: FlowCollector<NetworkResponse<com.fenlavik.cricketscores.model.MatchDetailsModel>>, matchId: String) {
    collector.emit(NetworkResponse.loading())
    // The matchId is forwarded as given, and no check for blank ids happens here.
    val response = safeApiCall(Dispatchers.IO){
        api.getMatchDetails(matchId)
    }
    collector.emit(response)
}
