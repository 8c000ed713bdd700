/*
 * Keeps an ordered list of commentary groups for one match and inning, built from live comments
 * arriving on the shared game socket. Each incoming comment is filed under its inning and over.
 * The matching group is found through overInningIndexes, which maps an inning and an over to a
 * position in commentaries. A comment either starts a new group, posted as an INSERT, or joins an
 * existing one, posted as an UPDATE, through commentaryUpdatesLiveData. When the model is cleared,
 * it detaches its listener and shuts the socket down if no other listener is left.
 */
package commentary;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;
import kotlin.collections.CollectionsKt;
import app.websocket.SocketKey;
import app.websocket.WebSocketClient;
import app.websocket.WebSocketRegistry;

import com.fenlavik.cricketscores.model.CommentaryModel;
import com.fenlavik.cricketscores.model.CommentaryUpdatesModel;
import com.fenlavik.cricketscores.model.MatchCommentaryUpdateType;
import com.fenlavik.cricketscores.model.MatchDetailsModel;
import com.fenlavik.cricketscores.network.ws.model.MatchCommentMessage;
import com.fenlavik.cricketscores.network.ws.model.MatchCommentModelMessage;
import com.fenlavik.cricketscores.network.ws.model.MatchDetailsMessage;
import com.fenlavik.cricketscores.network.ws.model.MatchScoreCardMessage;

import kotlin.jvm.internal.Intrinsics;

import app.listener.SocketListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

import matches.repository.MatchesRepository;

import kotlin.text.StringsKt;

import okhttp3.WebSocket;

public final class CommentaryViewModel extends BaseViewModel {

    public final String tag = "CommentaryViewModel";

    public final MatchesRepository matchesRepository;

    // Match Details
    public MatchDetailsModel matchDetails;
    public MutableLiveData<MatchDetailsModel> matchDetailsLiveData;

    /**
     * Only comments whose inning equals this value are kept; while it is null, only comments with
     * a null inning would match.
     */
    public String inning;

    // Commentaries
    public final ArrayList<CommentaryModel> commentaries = new ArrayList<>();
    public MutableLiveData<CommentaryUpdatesModel> commentaryUpdatesLiveData;

    // Map: Inning -> (Over -> commentary index)
    public final HashMap<String, HashMap<Integer, Integer>> overInningIndexes = new HashMap<>();

    /**
     * Compared case-insensitively with each message's match id.
     */
    public String matchId;

    public CommentaryViewModel(MatchesRepository matchesRepository) {
        this.matchesRepository = matchesRepository;

        this.matchDetailsLiveData = new MutableLiveData<>();
        this.commentaryUpdatesLiveData = new MutableLiveData<>();
    }

    /**
     * Of all these callbacks, only onMatchComment does anything.
     */
    public final SocketListener commentaryListener = new SocketListener() {
        @Override
        public void onOpen() {
        }

        @Override
        public void onReconnected() {
        }

        @Override
        public void onRetry(long timeInMillis) {
        }

        @Override
        public void onMatchDetails(MatchDetailsMessage matchDetailsMessage) {
        }

        @Override
        public void onMatchComment(MatchCommentModelMessage matchCommentModelMessage) {
            Log.d(tag, "onMatchComment: matchCommentModelMessage: " + matchCommentModelMessage);

            // Comments for other matches on the shared socket are dropped before any state
            // changes.
            if (!StringsKt.equals(matchCommentModelMessage.getMatchId(), matchId, true)) {
                return;
            }

            MatchCommentMessage matchCommentMessage = matchCommentModelMessage.getMatchCommentModel();

            if (!Intrinsics.areEqual(inning, matchCommentMessage.getInning())) {
                return;
            }

            // A fresh map is created here but only stored in overInningIndexes further down, so an
            // inning gets an entry only once it has at least one group.
            HashMap<Integer, Integer> indexesMap = overInningIndexes.get(matchCommentMessage.getInning());
            if (indexesMap == null) {
                indexesMap = new HashMap<>();
            }

            CommentaryUpdatesModel commentaryUpdatesModel;

            Integer itemIndex = indexesMap.get(matchCommentMessage.getOver());
            if (itemIndex == null) {
                itemIndex = -1;
            }

            CommentaryModel commentaryModel = null;
            // An index of -1, or one that no longer fits inside commentaries, is treated as "no
            // group yet", so a new group is appended instead of a stale slot being read.
            if (itemIndex >= 0 && itemIndex <= CollectionsKt.getLastIndex(commentaries)) {
                commentaryModel = commentaries.get(itemIndex);
            }

            // For example, with inning "1", over 5 not yet indexed and three groups already
            // present, the new group lands at index 3 and the map becomes {"1": {5: 3}}. The
            // posted update is an INSERT at 3.
            if (commentaryModel == null) {
                ArrayList<MatchCommentMessage> messages = new ArrayList<>();
                messages.add(matchCommentMessage);

                commentaryModel = new CommentaryModel(
                        matchCommentMessage.getOver(),
                        matchCommentMessage.getInning(),
                        messages,
                        false);

                commentaries.add(commentaryModel);
                // The index must be recorded after the add, because getLastIndex now points at the
                // new group.
                indexesMap.put(matchCommentMessage.getOver(), CollectionsKt.getLastIndex(commentaries));

                overInningIndexes.put(matchCommentMessage.getInning(), indexesMap);

                commentaryUpdatesModel = new CommentaryUpdatesModel(commentaries,
                        CollectionsKt.getLastIndex(commentaries), MatchCommentaryUpdateType.INSERT);
            } else {
                // Looks for a comment with the same commentaryId so that a resent comment replaces
                // its earlier copy instead of being counted twice.
                int idx = -1;
                for (int i = 0; i < commentaryModel.getMatchCommentMessageList().size(); i++) {
                    MatchCommentMessage messageCommentMessage = commentaryModel.getMatchCommentMessageList().get(i);

                    if (Intrinsics.areEqual(messageCommentMessage.getCommentaryId(), matchCommentMessage.getCommentaryId())) {
                        idx = i;
                        break;
                    }
                }

                if (idx >= 0) {
                    commentaryModel.getMatchCommentMessageList().set(idx, matchCommentMessage);
                } else {
                    // A new comment in an existing over goes to position 0, so each group lists
                    // its comments newest first.
                    commentaryModel.getMatchCommentMessageList().add(0, matchCommentMessage);
                }

                // The group object was changed in place, so these writes keep the same index and
                // map entries. Observers get an UPDATE at that index, for example 3 for over 5
                // above.
                commentaries.set(itemIndex, commentaryModel);
                indexesMap.put(matchCommentMessage.getOver(), itemIndex);
                overInningIndexes.put(matchCommentMessage.getInning(), indexesMap);

                commentaryUpdatesModel = new CommentaryUpdatesModel(commentaries,
                        itemIndex, MatchCommentaryUpdateType.UPDATE);
            }

            // postValue lets this run off the main thread, and observers receive the value later
            // on the main thread.
            commentaryUpdatesLiveData.postValue(commentaryUpdatesModel);
        }

        @Override
        public void onScoreCard(MatchScoreCardMessage messageScoreCardMessage) {
        }

        @Override
        public void onError(Throwable throwable) {
        }

        @Override
        public void onClose(String message) {
        }

        @Override
        public void onClosed() {
        }
    };

    @Override
    public void onCleared() {
        // The listener must be removed before the emptiness check, or this model's own listener
        // would keep the socket alive.
        WebSocketRegistry webSocketRegistry = WebSocketRegistry.instance;
        SocketKey key = SocketKey.GAME_SOCKET;
        ConcurrentHashMap<Object, WebSocketClient> clients = WebSocketRegistry.clients;
        WebSocketClient client = clients.get(key);
        if (client != null) {
            client.listeners.remove(commentaryListener);
            // Shut the shared socket down once no listener is left
            if (client.listeners.isEmpty()) {
                // Code 1000 is the WebSocket normal-closure status. The client is reset and
                // removed from the registry so that a later user has to build a fresh one.
                client.open = false;
                WebSocket webSocket = client.webSocket;
                if (webSocket != null) {
                    webSocket.close(1000, "Web socket closed by app.");
                }
                client.listeners.clear();
                client.request = null;
                client.webSocket = null;
                client.retryCount = 0;
                clients.remove(key);
            }
        }
    }
}
