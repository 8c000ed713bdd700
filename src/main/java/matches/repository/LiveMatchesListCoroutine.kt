/*
 * Reports live matches as a two-step stream: a loading state first, then the NetworkResponse that
 * safeApiCall builds around the API request.
 */
package matches.repository

import app.network.safeApiCall
import com.fenlavik.cricketscores.model.NetworkResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun MatchesRepository.LiveMatchesListCoroutine(collector: FlowCollector<NetworkResponse<com.fenlavik.cricketscores.model.MatchListsResultModel>>) {
    collector.emit(NetworkResponse.loading())
    // The request runs on Dispatchers.IO, off the caller's thread.
    val response = safeApiCall(Dispatchers.IO){
        api.getLiveMatches()
    }
    collector.emit(response)
}
