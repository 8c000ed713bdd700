/*
 * Fetches points table groups for the stored groupId through the repository's api.
 */
package matches.repository

class PointsTableGroupsFetch(
    private val repository: MatchesRepository,
    private val groupId: String,
) {
    suspend operator fun invoke(): PointsTableGroupsResponse {
        return repository.api.getPointsTableGroups(groupId)
    }
}
