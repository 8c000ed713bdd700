/*
 * Emits a loading response, then the result of safeApiCall running a TrendingNewsFetch on
 * Dispatchers.IO.
 */
package matches.repository

import app.network.safeApiCall
import com.fenlavik.cricketscores.model.NetworkResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector

class TrendingNewsSuspend(private val repository: NewsRepository) {
    suspend fun invoke(collector: FlowCollector<NetworkResponse<TrendingNewsResponse?>?>) {
        // Loading goes out before the request, since the second emit waits for the call to finish.
        collector.emit(NetworkResponse.loading())
        collector.emit(
            safeApiCall(Dispatchers.IO) {
                TrendingNewsFetch(
                    repository
                ).invoke()
            }
        )
    }
}
