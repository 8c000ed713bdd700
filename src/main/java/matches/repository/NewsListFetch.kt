/*
 * Fetches the news list by passing the stored count to the repository's api.
 */
package matches.repository

class NewsListFetch(
    private val repository: NewsRepository,
    private val count: Int,
) {
    suspend operator fun invoke(): NewsListResponse {
        return repository.api.getNewsList(count)
    }
}
