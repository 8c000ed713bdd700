/*
 * Follows the same pattern as MatchesRepository, for news. Each call builds a cold flow whose body
 * a request class runs with the collector and this repository, on dispatcher through flowOn.
 */
package matches.repository

import app.service.MatchesApi
import com.fenlavik.cricketscores.model.NetworkResponse
import com.fenlavik.cricketscores.model.NewsListModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

typealias NewsListResponse = NewsListModel
typealias TrendingNewsResponse = NewsListModel

/** News from the REST API, as flows of Loading then the request's NetworkResponse. */
class NewsRepository(val api: MatchesApi, val dispatcher: CoroutineDispatcher = Dispatchers.IO) {

    /**
     * count goes to NewsListSuspend unchanged, and NewsListViewModel passes its page number here.
     */
    fun getNewsList(count: Int): Flow<NetworkResponse<NewsListResponse?>?> =
        flow { NewsListSuspend(this@NewsRepository, count).invoke(this) }.flowOn(dispatcher)

    fun getTrendingNews(): Flow<NetworkResponse<TrendingNewsResponse?>?> =
        flow { TrendingNewsSuspend(this@NewsRepository).invoke(this) }.flowOn(dispatcher)
}
