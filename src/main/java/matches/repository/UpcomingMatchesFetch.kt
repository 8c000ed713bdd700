/*
 * Fetches upcoming matches, passing the stored count to the repository's api.
 */
package matches.repository

class UpcomingMatchesFetch(
    private val repository: MatchesRepository,
    private val count: Int,
) {
    suspend operator fun invoke(): UpcomingMatchesListResponse {
        return repository.api.getUpcomingMatches(count)
    }
}
