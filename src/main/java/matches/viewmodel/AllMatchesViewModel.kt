/*
 * Holds the match list screen's state: match list requests go to the repositories and their flow
 * results are posted to LiveData, with the request chosen by matchType. The ALL list is limited to
 * a window from seven days before to seven days after construction. Each list load shares the job
 * field and cancels the previous load before starting its own. Live-match results also open the
 * game socket with one listener, which asks for the live list again when a score update reports an
 * ended match. onCleared cancels the current list load and closes that socket for the same
 * listener.
 */
package matches.viewmodel

import android.util.Log
import androidx.core.util.Pair
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.network.AppUtils
import app.network.SingleLiveEvent
import app.listener.SocketListener as SocketListenerBase
import app.websocket.SocketKey
import app.websocket.WebSocketHandler
import app.websocket.WebSocketRegistry
import com.fenlavik.cricketscores.model.MatchListsResultModel
import com.fenlavik.cricketscores.model.MatchStatus
import com.fenlavik.cricketscores.model.MatchType
import com.fenlavik.cricketscores.model.NetworkResponse
import com.fenlavik.cricketscores.model.NewsListModel
import com.fenlavik.cricketscores.network.ws.model.MatchCommentModelMessage
import com.fenlavik.cricketscores.network.ws.model.MatchDetailsMessage
import com.fenlavik.cricketscores.network.ws.model.MatchScoreCardMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import matches.repository.MatchesRepository
import matches.repository.NewsRepository
import java.util.Calendar
import java.util.Date

class AllMatchesViewModel(
    val matchesRepository: MatchesRepository,
    val newsRepository: NewsRepository
) : BaseViewModel() {
    private val logTag = "AllMatchesViewModel"
    /**
     * Holds the list load currently running; loadMatches and loadUpcomingMatches cancel it before
     * assigning a new one, so only the newest request keeps collecting.
     */
    var job: Job? = null
    @JvmField var matchType = MatchType.ALL //Selects which list loadMatches fetches
    /**
     * Only fetchLiveMatches posts here, and only Loading or Success responses.
     */
    @JvmField val matchesResult = MutableLiveData<NetworkResponse<MatchListsResultModel>>()
    @JvmField val newsResult = MutableLiveData<NetworkResponse<NewsListModel?>>()
    /**
     * All list types post to this one LiveData, so each response is paired with the type that
     * produced it.
     */
    @JvmField val typedMatchesResult =
        MutableLiveData<Pair<NetworkResponse<MatchListsResultModel>, MatchType>>()
    @JvmField val socketState = SingleLiveEvent<Boolean>()
    /**
     * Written with value rather than postValue, so loadMatches and loadUpcomingMatches must run on
     * the main thread.
     */
    @JvmField val isLoading = MutableLiveData<Boolean>(false)
    @JvmField var selectedMatch: MatchListsResultModel.MatchListsResultModelItem? = null

    /**
     * Epoch milliseconds; init replaces both fields with the window bounds.
     */
    @JvmField var startDate: Long = System.currentTimeMillis()
    @JvmField var endDate = System.currentTimeMillis()
    private val socketListener = SocketListener()

    /**
     * DAY_OF_YEAR arithmetic rolls over month and year ends, so on day 3 of a month the start
     * falls in the previous month.
     */
    init {
        val beforeCurrentDate = Calendar.getInstance()
        //Fetch matches between today +7 days and today - 7 days
        val mDate = Calendar.getInstance()
        mDate.add(Calendar.DAY_OF_YEAR, 7)
        val endDate = mDate.timeInMillis

        beforeCurrentDate.add(Calendar.DAY_OF_YEAR, -7)
        val startDate = beforeCurrentDate.timeInMillis

        this.startDate = startDate
        this.endDate = endDate
        // Runs during construction with matchType still ALL, which sets isLoading.value, so the
        // view model must be created on the main thread.
        loadMatches(page = 1)
    }

    fun fetchLiveMatches() {
        viewModelScope.launch(Dispatchers.IO) {
            matchesRepository.getLiveMatches()
                .collect {
                    when (it) {
                        is NetworkResponse.Loading, is NetworkResponse.Success -> {
                            matchesResult.postValue(it)
                            // This runs for Loading as well as Success, so one fetch can call
                            // connect more than once with the same listener.
                            WebSocketHandler.connect(socketListener)
                        }

                        else -> {
                            // A separate launch lets the news load run beside any further
                            // collection of the live flow.
                            viewModelScope.launch(Dispatchers.IO) {
                                GetNewsListCoroutine(this@AllMatchesViewModel)()
                            }
                        }
                    }
                }
        }
    }

    override fun onCleared() {
        job?.cancel()
        WebSocketRegistry.closeWebSocket(SocketKey.GAME_SOCKET, socketListener)
    }

    /**
     * An inner class, so callbacks can use logTag and fetchLiveMatches; every callback only logs
     * except onScoreUpdate.
     */
    inner class SocketListener : SocketListenerBase() {
        override fun onConnected() {
            Log.d(logTag, "onConnected: ")
        }

        override fun onConnectionFailed(t: Throwable) {
            Log.d(logTag, "onConnectionFailed: ")
        }

        override fun onClosed(reason: String) {
            Log.d(logTag, "onClosed: ")
        }

        override fun onReconnecting(delay: Long) {
            Log.d(logTag, "onReconnecting: ")
        }

        override fun onConnectionStart() {
            Log.d(logTag, "onConnectionStart: ")
        }

        override fun onReconnected() {
            Log.d(logTag, "onReconnected: ")
        }

        override fun onMatchComment(matchCommentModelMessage: MatchCommentModelMessage) {
            Log.d(logTag, "onMatchComment: matchCommentModelMessage: $matchCommentModelMessage")
        }

        override fun onScoreCardUpdate(messageScoreCardMessage: MatchScoreCardMessage) {
            Log.d(logTag, "onScoreCardUpdate: messageScoreCardMessage: $messageScoreCardMessage")
        }

        override fun onScoreUpdate(matchDetailsMessage: MatchDetailsMessage) {
            Log.d(logTag, "onScoreUpdate: matchDetailsMessage: $matchDetailsMessage")
            // An ended match changes the live list, so it is fetched again; that fetch reaches
            // connect again.
            if (matchDetailsMessage.matchStatus == MatchStatus.ENDED) {
                fetchLiveMatches()
            }
        }
    }


    /**
     * Only page 1 turns on the loading flag; matchType values not listed start no request and
     * leave job untouched.
     */
    fun loadMatches(page: Int) {
        if (page == 1) {
            isLoading.value = true
        }
        when (matchType) {
            MatchType.ALL -> {
                job?.cancel()
                if (page == 1) {
                    isLoading.value = true
                }
                job = viewModelScope.launch(Dispatchers.IO) {
                    // Dates are formatted to day precision, so the time of day in startDate and
                    // endDate is dropped.
                    matchesRepository.getAllMatches(page,
                        startDate = AppUtils.formatDate(Date(startDate), "yyyy-MM-dd"),
                        endDate = AppUtils.formatDate(Date(endDate), "yyyy-MM-dd")
                    )
                        .collect {
                            typedMatchesResult.postValue(Pair(it, MatchType.ALL))
                        }
                }
            }

            MatchType.UPCOMING -> {
                loadUpcomingMatches(page)
            }

            MatchType.ENDED -> {
                job?.cancel()
                if (page == 1) {
                    isLoading.value = true
                }
                job = viewModelScope.launch(Dispatchers.IO) {
                    // Stored in job like the ALL branch, so a later load cancels it.
                    GetEndedMatchesListCoroutine(this@AllMatchesViewModel, page)()
                }
            }

            else -> {}
        }

    }

    /**
     * Also callable directly; it takes no date window, unlike the ALL request.
     */
    fun loadUpcomingMatches(page: Int) {
        job?.cancel()
        if (page == 1) {
            isLoading.value = true
        }
        job = viewModelScope.launch(Dispatchers.IO) {
            matchesRepository.getUpcomingMatches(page)
                .collect {
                    typedMatchesResult.postValue(Pair(it, MatchType.UPCOMING))
                }
        }
    }
}
