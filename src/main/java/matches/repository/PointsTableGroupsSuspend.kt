/*
 * Emits a loading response, then the result of safeApiCall running a PointsTableGroupsFetch with
 * the same repository and groupId on Dispatchers.IO.
 */
package matches.repository

import app.network.safeApiCall
import com.fenlavik.cricketscores.model.NetworkResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector

class PointsTableGroupsSuspend(
    private val repository: MatchesRepository,
    private val groupId: String,
) {
    suspend fun invoke(collector: FlowCollector<NetworkResponse<PointsTableGroupsResponse?>?>) {
        // Emitted before the call starts, so collectors see loading first.
        collector.emit(NetworkResponse.loading())
        collector.emit(
            safeApiCall(Dispatchers.IO) {
                PointsTableGroupsFetch(
                    repository, groupId
                ).invoke()
            }
        )
    }
}
