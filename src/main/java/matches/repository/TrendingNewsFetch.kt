/*
 * Fetches trending news from the repository's api with no parameters.
 */
package matches.repository

class TrendingNewsFetch (private val repository: NewsRepository){
    suspend operator fun invoke(): TrendingNewsResponse {
        return repository.api.getTrendingNews()
    }
}
