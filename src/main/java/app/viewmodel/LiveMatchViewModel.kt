/*
 * Holds one live match for a pager card. matchId and matchItem are set from outside, and
 * liveUpdates subscribes that id again on every connect and reconnect of WebSocketHandler. It
 * posts to stateLiveData only the frames whose match id equals matchId, ignoring case. onCleared
 * removes the listener, so a cleared card receives no more frames.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.listener.SocketListener
import app.websocket.WebSocketHandler
import com.fenlavik.cricketscores.model.MatchListsResultModel
import com.fenlavik.cricketscores.network.ws.model.MatchDetailsMessage

/**
 * One live-match card of the home pager: the match from the arguments, and the live score
 * frames of that match from the shared live feed.
 */
class LiveMatchViewModel : BaseViewModel() {
    @JvmField
    var matchId: String? = null

    @JvmField
    var matchItem: MatchListsResultModel.MatchListsResultModelItem? = null

    @JvmField
    val matchDetailsLiveData = MutableLiveData<MatchListsResultModel.MatchListsResultModelItem?>()

    @JvmField
    val stateLiveData = MutableLiveData<MatchDetailsMessage>()

    /** Subscribes this match once the feed is open, and hands on its score frames. */
    @JvmField
    val liveUpdates = object : SocketListener() {
        override fun onConnected() {
            // Nothing is sent while matchId is still null, so the id has to be set before the feed
            // connects or reconnects.
            matchId?.let { WebSocketHandler.send(it) }
        }

        override fun onReconnected() {
            matchId?.let { WebSocketHandler.send(it) }
        }

        override fun onScoreUpdate(matchDetailsMessage: MatchDetailsMessage) {
            // Frames of the other matches on the shared feed are dropped here.
            if (matchDetailsMessage.matchId.equals(matchId, ignoreCase = true)) {
                // postValue may be called from any thread, and observers receive the frame on the
                // main thread.
                stateLiveData.postValue(matchDetailsMessage)
            }
        }
    }

    override fun onCleared() {
        WebSocketHandler.removeListener(liveUpdates)
    }
}
