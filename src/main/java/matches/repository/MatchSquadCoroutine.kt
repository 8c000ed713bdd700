/*
 * Loads a match squad in the same way as the other functions in this package: emit loading, run
 * the API call on Dispatchers.IO via safeApiCall, then emit its response.
 */
package matches.repository

import app.network.safeApiCall
import com.fenlavik.cricketscores.model.NetworkResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun MatchesRepository.MatchSquadCoroutine(collector: FlowCollector<NetworkResponse<com.fenlavik.cricketscores.model.MatchSquadModel>>, matchId: String) {
    collector.emit(NetworkResponse.loading())
    val response = safeApiCall(Dispatchers.IO){
        api.getMatchSquad(matchId)
    }
    collector.emit(response)
}
