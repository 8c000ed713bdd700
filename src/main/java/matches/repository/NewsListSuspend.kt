/*
 * Emits a loading response, then the result of safeApiCall running a NewsListFetch with the same
 * repository and count on Dispatchers.IO.
 */
package matches.repository

import app.network.safeApiCall
import com.fenlavik.cricketscores.model.NetworkResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector

class NewsListSuspend(
    private val repository: NewsRepository,
    private val count: Int,
) {
    suspend fun invoke(collector: FlowCollector<NetworkResponse<NewsListResponse?>?>) {
        // Sent first so collectors see loading before the request begins.
        collector.emit(NetworkResponse.loading())
        collector.emit(
            safeApiCall(Dispatchers.IO) {
                NewsListFetch(
                    repository,count
                ).invoke()
            }
        )
    }
}
