/*
 * Runs as a suspend function object that collects the scorecard flow until it completes. The
 * constructor's completion argument is ignored, and the scoreboard rows go through a call that
 * takes the view model explicitly.
 */
package scorecard

import com.fenlavik.cricketscores.model.NetworkResponse
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Loads one innings' scorecard into the view model: the response state to scoreCard, the rows through updateScoreboards. */
class LoadMatchScoreCard(
    private val viewModel: ScoreCardViewModel,
    private val matchId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null inningId is sent as an empty string rather than skipping the request.
        viewModel.matchesRepository.getMatchScorecard(matchId, viewModel.inningId ?: "").collect { value ->
            viewModel.scoreCard.postValue(value)
            if (value is NetworkResponse.Success) {
                ScoreCardViewModel.updateScoreboards(viewModel, value.value.batsmenScoreboard, value.value.bowlersScoreboard)
            }
        }
    }
}
