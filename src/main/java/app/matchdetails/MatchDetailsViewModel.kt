/*
 * Loads one match's details and innings scores, and keeps a live commentary list and connection
 * state in step with a socket feed. The match id must be set first through loadMatchFromIntent,
 * because every loader and reload does nothing while it is null. A successful details load stores
 * the match and its current innings, then opens the socket if the match is live and fetches the
 * scores. Socket comments are inserted or updated through commentaryIndexMap, which maps each
 * innings and commentary id to a position in commentMessages. Score updates that end the match or
 * change the innings clear that list and map and post RELOAD.
 */
package app.matchdetails

import android.content.Intent
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import com.fenlavik.cricketscores.model.ConnectionStatus
import com.fenlavik.cricketscores.model.InningsScoresModel
import com.fenlavik.cricketscores.model.LiveScoresUpdatesModel
import com.fenlavik.cricketscores.model.MatchCommentaryUpdateType
import com.fenlavik.cricketscores.model.MatchDetailsModel
import com.fenlavik.cricketscores.model.MatchStatus
import com.fenlavik.cricketscores.model.NetworkResponse
import com.fenlavik.cricketscores.model.ScoreByInningsModel
import com.fenlavik.cricketscores.network.ws.model.MatchCommentMessage
import com.fenlavik.cricketscores.network.ws.model.MatchCommentModelMessage
import com.fenlavik.cricketscores.network.ws.model.MatchDetailsMessage
import com.fenlavik.cricketscores.network.ws.model.MatchScoreCardMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import network.NetworkMonitor
import matches.repository.MatchesRepository
import app.listener.SocketListener
import app.websocket.WebSocketHandler

class MatchDetailsViewModel(
    private val matchesRepository: MatchesRepository
) : BaseViewModel() {

    private val TAG = "MatchDetailsViewModel"

    /**
     * Registered in init and removed in onCleared; onLost does nothing, so only a returning
     * connection triggers work.
     */
    private val connectionListener = object : NetworkMonitor.Listener {
        override fun onLost() {
        }

        override fun onAvailable() {
            // The comment list is only touched on the main thread, where the live feed delivers.
            viewModelScope.launch(Dispatchers.Main) {
                // Clears the list and index map, posts RELOAD and refetches the comments for the
                // current matchId.
                reloadComments()
            }
        }
    }

    init {
        // connectionListener is declared above this block, so it is already built when it is added
        // here; moving it below init would register null.
        NetworkMonitor.listeners.add(connectionListener)
    }

    @JvmField
    val detailsResult = MutableLiveData<NetworkResponse<MatchDetailsModel>>()

    @JvmField
    val inningsScoresResult = MutableLiveData<NetworkResponse<List<InningsScoresModel>>>()

    /**
     * Hands each connection event on to connectionStatus with postValue, which can be called from
     * any thread.
     */
    private val socketListener = object : SocketListener() {
        override fun onConnected() {
            connectionStatus.postValue(ConnectionStatus.CONNECTED)
            Log.d(TAG, "onConnected: ")
            // Sends the match id on every fresh connection; nothing is sent while matchId is null.
            matchId?.let { WebSocketHandler.send(it) }
        }

        override fun onConnectionFailed(t: Throwable) {
            connectionStatus.postValue(ConnectionStatus.FAILED)
            Log.d(TAG, "onConnectionFailed: ")
        }

        override fun onClosed(reason: String) {
            connectionStatus.postValue(ConnectionStatus.CLOSED)
            Log.d(TAG, "onClosed: ")
        }

        override fun onReconnecting(attempt: Long) {
            connectionStatus.postValue(ConnectionStatus.RECONNECTING)
            Log.d(TAG, "onReconnecting: ")
        }

        override fun onConnectionStart() {
            connectionStatus.postValue(ConnectionStatus.CONNECTING)
            Log.d(TAG, "onConnectionStart: ")
        }

        override fun onReconnected() {
            connectionStatus.postValue(ConnectionStatus.RECONNECTED)
            Log.d(TAG, "onReconnected: ")
            // A reconnect is a new socket, so the match id is sent again.
            matchId?.let { WebSocketHandler.send(it) }
        }

        override fun onMatchComment(matchCommentModelMessage: MatchCommentModelMessage) {
            Log.d(TAG, "onMatchComment: matchCommentModelMessage: $matchCommentModelMessage")

            // Comments for any other match are ignored.
            if (matchCommentModelMessage.matchId.equals(other = matchId, ignoreCase = true)) {
                val inningsId = matchCommentModelMessage.matchCommentModel.inning
                val commentaryId = matchCommentModelMessage.matchCommentModel.commentaryId

                val inningCommentaryIndexMap: HashMap<String, Int> =
                    commentaryIndexMap[inningsId] ?: hashMapOf()

                val indexOfComment: Int? = inningCommentaryIndexMap[commentaryId]
                // Delivered at once (the feed calls on the main thread), so no insert is merged away.
                liveScoresUpdates.setValue(
                    if (indexOfComment == null || indexOfComment < 0 || indexOfComment > commentMessages.lastIndex) {
                        commentMessages.add(matchCommentModelMessage.matchCommentModel)
                        inningCommentaryIndexMap[commentaryId] =
                            commentMessages.lastIndex
                        // Stores the map back, because a new innings' map was made by the elvis
                        // above and is not in commentaryIndexMap yet.
                        commentaryIndexMap[inningsId] = inningCommentaryIndexMap
                        LiveScoresUpdatesModel(
                            commentMessages = commentMessages,
                            changeIndex = commentMessages.lastIndex,
                            type = MatchCommentaryUpdateType.INSERT
                        )
                    } else {
                        // A known commentary id replaces the entry in place, so the list keeps no
                        // duplicates for it.
                        commentMessages[indexOfComment] = matchCommentModelMessage.matchCommentModel
                        LiveScoresUpdatesModel(
                            commentMessages = commentMessages,
                            changeIndex = indexOfComment,
                            type = MatchCommentaryUpdateType.UPDATE
                        )
                    }
                )
            }
        }

        override fun onScoreCardUpdate(messageScoreCardMessage: MatchScoreCardMessage) {
            Log.d(TAG, "onScoreCardUpdate: messageScoreCardMessage: $messageScoreCardMessage")
        }

        override fun onScoreUpdate(matchDetailsMessage: MatchDetailsMessage) {
            matchDetailsMessage.run {
                Log.d(TAG, "onScoreUpdate: matchDetailsMessage: $this")

                if (matchId.equals(other = this@MatchDetailsViewModel.matchId, ignoreCase = true)) {
                    // While the match is ENDED, every score update reloads the comments, because
                    // this check does not depend on the innings id.
                    if (matchStatus == MatchStatus.ENDED || this@MatchDetailsViewModel.currentInningId != matchDetailsMessage.currentInningId) {
                        // Start again from a cleared comment list
                        reloadComments()
                    }

                    if (this@MatchDetailsViewModel.currentInningId != matchDetailsMessage.currentInningId) {
                        // Recording the new innings here means later updates for the same innings
                        // skip this block. For example, with current "1", a message for "2"
                        // reloads once and sets "2"; the next "2" message only posts details.
                        this@MatchDetailsViewModel.currentInningId = matchDetailsMessage.currentInningId
                        commentMessages.clear()

                        val liveScoresUpdateModel =
                            LiveScoresUpdatesModel(
                                commentMessages = commentMessages,
                                changeIndex = -1,
                                MatchCommentaryUpdateType.RELOAD
                            )

                        // Drops the new innings' stale indexes so they cannot point into the
                        // emptied list.
                        commentaryIndexMap[matchDetailsMessage.currentInningId]?.clear()
                        liveScoresUpdates.postValue(liveScoresUpdateModel)
                    }

                    // Posted for every update of this match, whether or not the comments were
                    // reset.
                    matchDetailsUpdates.postValue(this)
                }
            }
        }
    }
    /**
     * Starts as NOTHING until the first socket callback posts a real state.
     */
    val connectionStatus = MutableLiveData(ConnectionStatus.NOTHING)

    /**
     * Read and changed on the main thread by the socket callbacks and reloadComments; the
     * positions stored in commentaryIndexMap refer to this list.
     */
    val commentMessages = arrayListOf<MatchCommentMessage>()
    @JvmField
    val liveScoresUpdates = MutableLiveData<LiveScoresUpdatesModel>()
    private val commentaryIndexMap = hashMapOf<String, HashMap<String, Int>>() // inningsId, commentaryId, index in list

    @JvmField
    var currentInningId: String? = null

    fun subscribeToLiveUpdates() {
        // Connects only for a LIVE match, so matchDetails must be set first, as loadMatchDetails
        // does.
        if (matchDetails?.matchStatus == MatchStatus.LIVE) {
            WebSocketHandler.connect(socketListener)
        }
    }

    @JvmField
    var matchDetails: MatchDetailsModel? = null

    /**
     * The default reads matchId at call time, so a call without arguments does nothing until an id
     * is loaded.
     */
    private fun reloadComments(matchId1: String? = matchId) {
        matchId1?.let {
            commentMessages.clear()
            commentaryIndexMap.clear()

            val liveScoresUpdateModel =
                LiveScoresUpdatesModel(
                    commentMessages = commentMessages,
                    changeIndex = -1,
                    MatchCommentaryUpdateType.RELOAD
                )
            liveScoresUpdates.postValue(liveScoresUpdateModel)

            // The list is cleared and RELOAD posted before the fetch is launched.
            viewModelScope.launch(Dispatchers.IO) { fetchComments(matchId = it) }
        }
    }

    private suspend fun fetchComments(matchId: String) {

    }

    override fun onCleared() {
        // Both registries are reached statically and outlive this view model, so it must be
        // removed from them here.
        WebSocketHandler.removeListener(socketListener)
        NetworkMonitor.listeners.remove(connectionListener)
    }

    var matchId: String? = null

    fun getMatchScores() {
        matchId?.let {
            viewModelScope.launch(Dispatchers.IO) {
                // Each response is mapped by ScoresCollector and posted from the IO thread with
                // postValue.
                matchesRepository.getMatchScores(it)
                    .collect(ScoresCollector(this@MatchDetailsViewModel))
            }
        }
    }

    private class ScoresCollector(private val viewModel: MatchDetailsViewModel) :
        FlowCollector<NetworkResponse<ScoreByInningsModel>> {

        override suspend fun emit(value: NetworkResponse<ScoreByInningsModel>) {
            when (value) {
                is NetworkResponse.Success -> {
                    viewModel.inningsScoresResult.postValue(NetworkResponse.success(value.value.scores.mapNotNull {
                        // Leaves out the innings in progress unless the match has ended. For
                        // example, with current innings "2" of a live match, only "1" is kept.
                        if (viewModel.matchDetails?.matchStatus == MatchStatus.ENDED || it.inningId != viewModel.currentInningId) {
                            InningsScoresModel(
                                inningsId = it.inningId,
                                scores = it,
                                team = if (viewModel.matchDetails?.teamA?.id == it.teamId) viewModel.matchDetails?.teamA else viewModel.matchDetails?.teamB,
                                inningsOrder = viewModel.matchDetails?.inningsOrder
                            )
                        } else null
                    }.sortedWith(InningsOrderComparator(viewModel.matchDetails?.inningsOrder?.withIndex()
                        ?.associate { it.value to it.index })).toList()))
                }

                else -> {
                    viewModel.inningsScoresResult.postValue(
                        when (value) {
                            is NetworkResponse.Loading -> NetworkResponse.loading()
                            else -> NetworkResponse.genericError()
                        }
                    )
                }
            }
        }
    }

    fun loadMatchFromIntent(intent: Intent?) {
        // Reads the "MATCH_ID" extra; a null intent or missing extra leaves matchId null.
        matchId = intent?.getStringExtra("MATCH_ID")

        reloadComments()
    }

    @JvmField
    val matchDetailsUpdates = MutableLiveData<MatchDetailsMessage>()

    /** Loads the match by matchId into detailsResult; a loaded match also starts the live feed and the innings scores. */
    fun loadMatchDetails() {
        matchId?.let {
            viewModelScope.launch(Dispatchers.IO) {
                matchesRepository.getMatchDetails(it).collect { value ->
                    if (value is NetworkResponse.Success) {
                        // matchDetails and currentInningId are set before the two calls below
                        // because subscribeToLiveUpdates and ScoresCollector read them; each
                        // Success emission repeats the connect and the scores fetch.
                        matchDetails = value.value
                        currentInningId = value.value.currentInningId
                        subscribeToLiveUpdates()
                        getMatchScores()
                    }
                    // Every emission is posted, including Loading and errors.
                    detailsResult.postValue(value)
                }
            }
        }
    }
}
