/*
 * A suspending block run in a coroutine scope that collects the repository's squad flow for
 * matchId. Each successful response replaces viewModel.squad with only the players whose teamId
 * equals viewModel.teamId. Every response, successful or not, is then posted to squadResponse.
 */
package app.viewmodel

import com.fenlavik.cricketscores.model.MatchSquadModel
import com.fenlavik.cricketscores.model.NetworkResponse
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Loads the match squad into the view model: the players of its team go to squad, the response state to squadResponse. */
class SquadLoader(
    private val viewModel: SquadViewModel,
    private val matchId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.getMatchSquad(matchId).collect { value ->
            if (value is NetworkResponse.Success) {
                // squad is replaced before squadResponse is posted, so an observer that sees a
                // Success can read the filtered list.
                viewModel.squad = MatchSquadModel().apply { addAll(value.value.filter { it.teamId == viewModel.teamId }) }
            }
            // Loading and failure states are posted too, while squad keeps its last filtered
            // value.
            viewModel.squadResponse.postValue(value)
        }
    }
}
