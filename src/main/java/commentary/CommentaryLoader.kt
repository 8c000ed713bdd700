/*
 * Extension functions on CommentaryViewModel that fill its commentaries list with one
 * CommentaryModel per over of the view model's inning. loadPastOvers and loadOlderOver launch
 * repository calls in viewModelScope and pass each successful batch to addComments, which rebuilds
 * the whole list and posts a RELOAD. toggleOver flips one row's expansion and sets an UPDATE at
 * once. JvmName lets Java call these as static CommentaryLoader methods, with the view model as
 * the first argument.
 */
@file:JvmName("CommentaryLoader")

package commentary

import androidx.lifecycle.viewModelScope
import com.fenlavik.cricketscores.model.CommentaryModel
import com.fenlavik.cricketscores.model.CommentaryUpdatesModel
import com.fenlavik.cricketscores.model.MatchCommentaryUpdateType
import com.fenlavik.cricketscores.model.NetworkResponse
import com.fenlavik.cricketscores.network.ws.model.MatchCommentMessage
import kotlinx.coroutines.launch

/** Loads the commentary of the page's innings for its recent overs. */
fun CommentaryViewModel.loadPastOvers() {
    // Both ids must be set; if either is null, nothing loads.
    val match = matchId ?: return
    val innings = inning ?: return
    viewModelScope.launch {
        matchesRepository.getCommentaryForPastOvers(match, innings).collect { value ->
            if (value is NetworkResponse.Success) addComments(value.value)
        }
    }
}

/** Loads the over before the oldest one listed, if any is left. */
fun CommentaryViewModel.loadOlderOver() {
    val match = matchId ?: return
    val innings = inning ?: return
    // The smallest over number already listed; an empty list gives null, so nothing loads.
    val oldest = commentaries.minOfOrNull { it.over } ?: return
    if (oldest <= 1) return // overs are numbered from 1
    viewModelScope.launch {
        // With overs 12 to 20 listed, this asks for "11".
        matchesRepository.getCommentaryForOver(match, innings, (oldest - 1).toString()).collect { value ->
            if (value is NetworkResponse.Success) addComments(value.value)
        }
    }
}

/** Opens or closes the balls of the over at position. */
fun CommentaryViewModel.toggleOver(position: Int) {
    val over = commentaries.getOrNull(position) ?: return
    // The row is replaced with a copy rather than changed in place.
    commentaries[position] = over.copy(isExpanded = !over.isExpanded)
    // setValue must run on the main thread, as row taps do.
    commentaryUpdatesLiveData.value = CommentaryUpdatesModel(commentaries, position, MatchCommentaryUpdateType.UPDATE)
}

/** Merges loaded balls into the overs list (oldest over first, newest ball of an over first) and reloads it. */
private fun CommentaryViewModel.addComments(messages: List<MatchCommentMessage>) {
    // Keyed by over number in a sorted map, so the rebuilt list comes out oldest over first.
    val byOver = sortedMapOf<Int, ArrayList<MatchCommentMessage>>()
    // Overs that are open now are remembered so that they stay open after the rebuild.
    val expanded = commentaries.filter { it.isExpanded }.map { it.over }.toSet()
    // Balls already listed come first and new ones after; new balls of another inning are dropped.
    for (message in commentaries.flatMap { it.matchCommentMessageList } + messages.filter { it.inning == inning }) {
        val balls = byOver.getOrPut(message.over) { arrayListOf() }
        // A ball with the same commentaryId as one already in the over is replaced by the later
        // copy, so a ball loaded twice, such as by two overlapping loadOlderOver calls, appears
        // once.
        balls.removeAll { it.commentaryId == message.commentaryId }
        balls.add(message)
    }
    commentaries.clear()
    val indexes = HashMap<Int, Int>()
    for ((over, balls) in byOver) {
        // Balls of each over are ordered by their ball value, highest first.
        balls.sortByDescending { it.ball }
        // Records each over's row: overs 11 and 12 give 11 to 0 and 12 to 1.
        indexes[over] = commentaries.size
        commentaries.add(CommentaryModel(over, inning ?: "", balls, over in expanded))
    }
    inning?.let { overInningIndexes[it] = indexes }
    // This runs inside the collect, so postValue is used; position -1 goes with RELOAD because the
    // whole list changed.
    commentaryUpdatesLiveData.postValue(CommentaryUpdatesModel(commentaries, -1, MatchCommentaryUpdateType.RELOAD))
}
