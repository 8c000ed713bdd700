/*
 * Holds the scorecard state for one match screen and feeds it from the shared game web socket. The
 * listener built in the constructor accepts score card pushes only for the current matchId. It
 * republishes each accepted message and passes its batsmen and bowlers lists to updateScoreboards.
 * That method groups entries by team and inning and posts only the selected inning's lists.
 * onCleared detaches the listener from the registry's GAME_SOCKET client and shuts that client
 * down once no listeners remain.
 */
package scorecard;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;

import app.listener.SocketListener;

import app.websocket.SocketKey;
import app.websocket.WebSocketClient;
import app.websocket.WebSocketRegistry;

import com.fenlavik.cricketscores.model.MatchDetailsModel;
import com.fenlavik.cricketscores.model.MatchScoreCardModel;
import com.fenlavik.cricketscores.model.NetworkResponse;
import com.fenlavik.cricketscores.network.ws.model.MatchCommentModelMessage;
import com.fenlavik.cricketscores.network.ws.model.MatchDetailsMessage;
import com.fenlavik.cricketscores.network.ws.model.MatchScoreCardMessage;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import matches.repository.MatchesRepository;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import okhttp3.WebSocket;

public final class ScoreCardViewModel extends BaseViewModel {
    public final MatchesRepository matchesRepository;
    public final String logTag;
    /**
     * Compared with each incoming message's match id, ignoring case; when both are null they also
     * count as equal.
     */
    public String matchId;
    /**
     * Chooses the inning whose entries are kept and posted. When null or empty, whenInningMatches
     * lets every inning through the grouping, but the final lookups and posting still key on this
     * exact value.
     */
    public String inningId;
    /**
     * Source of team A's id, which decides the team split. When this or its team A is null,
     * teamAId stays null, so only entries with a null teamId land in team A and every other entry
     * goes to team B.
     */
    public MatchDetailsModel matchDetails;
    public final MutableLiveData<NetworkResponse<MatchScoreCardModel>> scoreCard;

    /**
     * Each posted value is a two-element list with team A at index 0 and team B at index 1; either
     * element is null when that team has no entries for the inning.
     */
    public final MutableLiveData<ArrayList<List<MatchScoreCardModel.BatsmenScoreboard>>> batsmenScoreboard;
    public final MutableLiveData<ArrayList<List<MatchScoreCardModel.BowlersScoreboard>>> bowlersScoreboard;
    /**
     * Receives the raw matching message before the split scoreboard lists are computed and posted.
     */
    public final MutableLiveData<MatchScoreCardMessage> scoreCardUpdate;

    /**
     * onCleared removes this same instance from the client's listener collection, so the instance
     * must stay the one that was registered.
     */
    public final SocketListener socketListener;

    /**
     * Runs when the view model is destroyed. It removes only this listener and tears down the
     * GAME_SOCKET client only when no other listeners are left on it.
     */
    @Override
    public void onCleared() {
        SocketListener listener = this.socketListener;
        SocketKey key = SocketKey.GAME_SOCKET;
        ConcurrentHashMap<Object, WebSocketClient> clients = WebSocketRegistry.clients;
        // If no client is registered under GAME_SOCKET, there is nothing to detach and the method
        // does nothing.
        WebSocketClient client = clients.get(key);
        if (client != null) {
            client.listeners.remove(listener);
            boolean removeClient;
            if (!client.listeners.isEmpty()) {
                removeClient = false;
            } else {
                // Last listener gone: close the socket and reset the client
                client.open = false;
                WebSocket webSocket = client.webSocket;
                if (webSocket != null) {
                    // 1000 is the WebSocket normal-closure status code.
                    webSocket.close(1000, "Web socket closed by app.");
                }
                // Resetting request, socket and retry count leaves the client object empty, and
                // the key is then dropped from the registry map so the map no longer holds it.
                client.listeners.clear();
                client.request = null;
                client.webSocket = null;
                client.retryCount = 0;
                removeClient = true;
            }
            if (removeClient) {
                clients.remove(key);
            }
        }
    }

    public ScoreCardViewModel(MatchesRepository matchesRepository) {
        Intrinsics.checkNotNullParameter(matchesRepository, "matchesRepository");
        this.matchesRepository = matchesRepository;
        this.logTag = "ScoreCardViewModel";
        this.scoreCard = new MutableLiveData<>();
        this.batsmenScoreboard = new MutableLiveData<>();
        this.bowlersScoreboard = new MutableLiveData<>();
        this.scoreCardUpdate = new MutableLiveData<>();
        // Every callback except onScoreCardUpdate only logs; connection state, comments and score
        // messages change no state here.
        this.socketListener = new SocketListener() {
            @Override
            public void onConnected() {
                Log.d(ScoreCardViewModel.this.logTag, "onConnected: ");
            }

            @Override
            public void onConnecting() {
                Log.d(ScoreCardViewModel.this.logTag, "onConnectionStart: ");
            }

            @Override
            public void onReconnected() {
                Log.d(ScoreCardViewModel.this.logTag, "onReconnected: ");
            }

            @Override
            public void onReconnecting(long l) {
                Log.d(ScoreCardViewModel.this.logTag, "onReconnecting: ");
            }

            @Override
            public void onConnectionFailed(Throwable t) {
                Intrinsics.checkNotNullParameter(t, "t");
                Log.d(ScoreCardViewModel.this.logTag, "onConnectionFailed: ");
            }

            @Override
            public void onClosed(String reason) {
                Intrinsics.checkNotNullParameter(reason, "reason");
                Log.d(ScoreCardViewModel.this.logTag, "onClosed: ");
            }

            @Override
            public void onMatchComment(MatchCommentModelMessage matchCommentModelMessage) {
                Intrinsics.checkNotNullParameter(matchCommentModelMessage, "matchCommentModelMessage");
                Log.d(ScoreCardViewModel.this.logTag, "onMatchComment: matchCommentModelMessage: " + matchCommentModelMessage);
            }

            @Override
            public void onScore(MatchDetailsMessage matchDetailsMessage) {
                Intrinsics.checkNotNullParameter(matchDetailsMessage, "matchDetailsMessage");
                Log.d(ScoreCardViewModel.this.logTag, "onScoreUpdate: matchDetailsMessage: " + matchDetailsMessage);
            }

            @Override
            public void onScoreCardUpdate(MatchScoreCardMessage messageScoreCardMessage) {
                Intrinsics.checkNotNullParameter(messageScoreCardMessage, "messageScoreCardMessage");
                Log.d(ScoreCardViewModel.this.logTag, "onScoreCardUpdate: messageScoreCardMessage: " + messageScoreCardMessage);
                Log.e(ScoreCardViewModel.this.logTag, "onScoreCardUpdate: messageScoreCardMessage: " + messageScoreCardMessage.getInningScoreboard().getTeamId() + ' ' + ScoreCardViewModel.this.inningId + " :: " + messageScoreCardMessage.getInningScoreboard().getInningId() + ' ' + messageScoreCardMessage.getInningScoreboard().getRuns());
                // Case-insensitive match, so a message id "M12" is accepted when matchId is "m12".
                // Messages for other matches are logged and otherwise ignored.
                if (kotlin.text.StringsKt.equals(messageScoreCardMessage.getMatchId(), ScoreCardViewModel.this.matchId, true)) {
                    // postValue can be called off the main thread; observers receive the value on
                    // the main thread, and several quick posts may collapse into the latest one.
                    ScoreCardViewModel.this.scoreCardUpdate.postValue(messageScoreCardMessage);
                    ScoreCardViewModel.updateScoreboards(ScoreCardViewModel.this, messageScoreCardMessage.getBatsmenScoreboard(), messageScoreCardMessage.getBowlersScoreboard());
                }
            }
        };
    }

    /**
     * Runs function0 when s is null or empty, or when inningCode equals s exactly, with case
     * counting. For example, inningCode "2" with s "1" is skipped, while inningCode "2" with s ""
     * runs. A null inningCode fails the not-null check and throws, so every scoreboard entry needs
     * a non-null inning.
     */
    public final void whenInningMatches(String inningCode, String s, kotlin.jvm.functions.Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(inningCode, "inningsIdToCheck");
        if ((!(s == null || s.length() == 0))) {
            if (!Intrinsics.areEqual(inningCode, s)) {
                return;
            }
        }
        function0.invoke();
    }

    /**
     * Static helper that takes the view model explicitly. The four maps are rebuilt from scratch
     * on each call, so each message replaces the posted lists instead of adding to earlier ones.
     */
    public static final void updateScoreboards(ScoreCardViewModel scoreCardViewModel, List batsmen, List bowlers) {

        String teamAId = null;
        String teamAName = null;
        String teamBName = null;

        MatchDetailsModel matchDetailsModel = scoreCardViewModel.matchDetails;
        if (matchDetailsModel != null && matchDetailsModel.getTeamA() != null) {
            teamAId = matchDetailsModel.getTeamA().getId();
        }

        MatchDetailsModel matchDetailsModel2 = scoreCardViewModel.matchDetails;
        if (matchDetailsModel2 != null && matchDetailsModel2.getTeamB() != null) {
            matchDetailsModel2.getTeamB().getId();
        }

        MatchDetailsModel matchDetailsModel3 = scoreCardViewModel.matchDetails;
        if (matchDetailsModel3 != null && matchDetailsModel3.getTeamA() != null) {
            teamAName = matchDetailsModel3.getTeamA().getName();
        }

        // String.valueOf turns a missing team name into the text "null".
        String teamAHashKey = String.valueOf(teamAName);
        MatchDetailsModel matchDetailsModel4 = scoreCardViewModel.matchDetails;
        if (matchDetailsModel4 != null && matchDetailsModel4.getTeamB() != null) {
            teamBName = matchDetailsModel4.getTeamB().getName();
        }

        String teamBHashKey = String.valueOf(teamBName);

        // Each map is keyed by inning id and holds that team's entries for the inning in message
        // order.
        HashMap teamABatsmanMap = new HashMap();
        HashMap teamBBatsmanMap = new HashMap();
        HashMap teamABowlerMap = new HashMap();
        HashMap teamBBowlerMap = new HashMap();


        if (batsmen != null) {
            for (MatchScoreCardModel.BatsmenScoreboard batsmenScoreboard : (List<MatchScoreCardModel.BatsmenScoreboard>) batsmen) {
                Pair<String, HashMap> teamNameWithScoreboard;
                // Entries whose teamId equals team A's id go to team A, and all others fall
                // through to team B, including entries from any third id.
                if (Intrinsics.areEqual(batsmenScoreboard.getTeamId(), teamAId)) {
                    teamNameWithScoreboard = new Pair<>(teamAHashKey, teamABatsmanMap);
                } else {
                    teamNameWithScoreboard = new Pair<>(teamBHashKey, teamBBatsmanMap);
                }

                String teamNameInningHashKey = (String) teamNameWithScoreboard.getFirst();
                HashMap teamScoreboard = (HashMap) teamNameWithScoreboard.getSecond();
                String inningsId = batsmenScoreboard.getInning();

                // The lambda runs synchronously inside whenInningMatches, so all additions finish
                // before the lists are copied and posted below.
                scoreCardViewModel.whenInningMatches(inningsId, scoreCardViewModel.inningId, () -> {
                    // Get-or-create, then put back. For example, two team A batsmen in inning "1"
                    // give one list: the first call creates it, the second appends, and the map
                    // ends up holding a single list of two.
                    ArrayList<MatchScoreCardModel.BatsmenScoreboard> inningBatsmenScoreboard = (ArrayList<MatchScoreCardModel.BatsmenScoreboard>) teamScoreboard.get(batsmenScoreboard.getInning());
                    if (inningBatsmenScoreboard == null) {
                        inningBatsmenScoreboard = new ArrayList<>();
                    }
                    inningBatsmenScoreboard.add(batsmenScoreboard);
                    HashMap dataHashMap = new HashMap<String, List<MatchScoreCardModel.BatsmenScoreboard>>();
                    dataHashMap.put(teamNameInningHashKey, inningBatsmenScoreboard);
                    teamScoreboard.put(batsmenScoreboard.getInning(), inningBatsmenScoreboard);


                    return Unit.INSTANCE;
                });
            }
        }

        // Bowlers go through the same team split and inning filter as batsmen, using their own
        // pair of maps.
        if (bowlers != null) {
            for (MatchScoreCardModel.BowlersScoreboard bowlersScoreboard : (List<MatchScoreCardModel.BowlersScoreboard>) bowlers) {
                Pair<String, HashMap> teamNameWithScoreboard;
                if (Intrinsics.areEqual(bowlersScoreboard.getTeamId(), teamAId)) {
                    teamNameWithScoreboard = new Pair<>(teamAHashKey, teamABowlerMap);
                } else {
                    teamNameWithScoreboard = new Pair<>(teamBHashKey, teamBBowlerMap);
                }

                String teamNameInningHashKey = (String) teamNameWithScoreboard.getFirst();
                HashMap teamScoreboard = (HashMap) teamNameWithScoreboard.getSecond();
                String inningsId = bowlersScoreboard.getInning();

                scoreCardViewModel.whenInningMatches(inningsId, scoreCardViewModel.inningId, () -> {
                    ArrayList<MatchScoreCardModel.BowlersScoreboard> inningBowlersScoreboard = (ArrayList<MatchScoreCardModel.BowlersScoreboard>) teamScoreboard.get(bowlersScoreboard.getInning());
                    if (inningBowlersScoreboard == null) {
                        inningBowlersScoreboard = new ArrayList<>();
                    }
                    inningBowlersScoreboard.add(bowlersScoreboard);
                    HashMap dataHashMap = new HashMap<String, List<MatchScoreCardModel.BowlersScoreboard>>();
                    dataHashMap.put(teamNameInningHashKey, inningBowlersScoreboard);
                    teamScoreboard.put(bowlersScoreboard.getInning(), inningBowlersScoreboard);
                    return Unit.INSTANCE;
                });
            }
        }

        // Update the data for LiveData
        List teamABatsmanData = null;
        // Each selected list is copied into a new ArrayList, so the posted value is a separate
        // list from the one held in the map.
        if (teamABatsmanMap.get(scoreCardViewModel.inningId) != null) {
            teamABatsmanData = new ArrayList<>(((ArrayList<MatchScoreCardModel.BatsmenScoreboard>) teamABatsmanMap.get(scoreCardViewModel.inningId)));
        }
        List teamBBatsmanData = null;
        if (teamBBatsmanMap.get(scoreCardViewModel.inningId) != null) {
            teamBBatsmanData = new ArrayList<>(((ArrayList<MatchScoreCardModel.BatsmenScoreboard>) teamBBatsmanMap.get(scoreCardViewModel.inningId)));
        }

        List teamABowlerData = null;
        if (teamABowlerMap.get(scoreCardViewModel.inningId) != null) {
            teamABowlerData = new ArrayList<>(((ArrayList<MatchScoreCardModel.BowlersScoreboard>) teamABowlerMap.get(scoreCardViewModel.inningId)));
        }
        List teamBBowlerData = null;
        if (teamBBowlerMap.get(scoreCardViewModel.inningId) != null) {
            teamBBowlerData = new ArrayList<>(((ArrayList<MatchScoreCardModel.BowlersScoreboard>) teamBBowlerMap.get(scoreCardViewModel.inningId)));
        }

        ArrayList<List<MatchScoreCardModel.BatsmenScoreboard>> batsmenData = new ArrayList<List<MatchScoreCardModel.BatsmenScoreboard>>();
        batsmenData.add(teamABatsmanData);
        batsmenData.add(teamBBatsmanData);

        ArrayList<List<MatchScoreCardModel.BowlersScoreboard>> bowlersData = new ArrayList<List<MatchScoreCardModel.BowlersScoreboard>>();
        bowlersData.add(teamABowlerData);
        bowlersData.add(teamBBowlerData);

        // The expression yields 0 only for a non-null, non-empty list. Posting also requires the
        // first entry's inning to equal inningId. If inningId is "2" and the first batsman is in
        // inning "1", nothing is posted for batsmen, even when later entries are in inning "2".
        if ((batsmen != null && !batsmen.isEmpty() ? 0 : 1) == 0) {

            if (Intrinsics.areEqual(((MatchScoreCardModel.BatsmenScoreboard) CollectionsKt.first(batsmen)).getInning(), scoreCardViewModel.inningId)) {
                scoreCardViewModel.batsmenScoreboard.postValue(batsmenData);
            }
        }

        // Checked separately from batsmen, so a single message can update one scoreboard LiveData
        // and leave the other unchanged.
        if ((bowlers != null && !bowlers.isEmpty() ? 0 : 1) == 0) {

            if (Intrinsics.areEqual(((MatchScoreCardModel.BowlersScoreboard) CollectionsKt.first(bowlers)).getInning(), scoreCardViewModel.inningId)) {
                scoreCardViewModel.bowlersScoreboard.postValue(bowlersData);
            }
        }
    }
}
