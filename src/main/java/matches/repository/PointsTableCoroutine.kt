/*
 * Fetches the points table for a series, keyed by seriesId rather than a match id, emitting
 * loading and then the API response.
 */
package matches.repository

import app.network.safeApiCall
import com.fenlavik.cricketscores.model.NetworkResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun MatchesRepository.PointsTableCoroutine(collector: FlowCollector<NetworkResponse<com.fenlavik.cricketscores.model.PointsTableModel>>, seriesId: String) {
    collector.emit(NetworkResponse.loading())
    val response = safeApiCall(Dispatchers.IO){
        api.getPointsTable(seriesId)
    }
    // The collector receives safeApiCall's NetworkResponse without any mapping.
    collector.emit(response)
}
