/*
 * Serves two unrelated callbacks, and which one applies is fixed by the constructor that filled
 * first and second. As a lifecycle Observer, onChanged takes each network response for match
 * details and switches the fragment between its loading, details and failure layouts. On success
 * it also fills header texts from the view model's cached model and, for live or ended matches,
 * the batting-team strip, run rates, winner and player-of-the-match views. As a store callback, a
 * runs against a SQLite database: it loads the events rows for one transport context, then the
 * event_metadata rows for those events, and rebuilds each event with its metadata attached.
 * Calling the method that does not match the constructor used throws ClassCastException.
 */
package app.ui.match;

import kotlin.jvm.internal.Intrinsics;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import com.fenlavik.cricketscores.R;
import com.fenlavik.cricketscores.model.MatchDetailsModel;
import com.fenlavik.cricketscores.model.MatchStatus;
import com.fenlavik.cricketscores.model.NetworkResponse;

import app.cricket.dispatch.ViewUtils;
import app.matchdetails.MatchDetailsViewModel;
import app.matches.MatchDetailsBinding;
import app.network.AppUtils;
import app.util.ImageLoader;
import callback.DispatchingCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.Set;

// Holds either a fragment and its view model (observer use) or an event store and a transport context (query use).
public final class MatchDetailsObserver implements Observer, y5.o_2.b_2 {
    public final Object first;

    public final Object second;

    /**
     * Query role: object must be an open SQLiteDatabase. It returns the events stored for the held
     * transport context, with each event that has metadata replaced by a rebuilt copy carrying it.
     * When the context has no stored id, the list is empty.
     */
    @Override
    public Object a(Object object) {
        y5.o_2 eventStore = (y5.o_2) this.first;
        t5.i_2 transportContext = (t5.i_2) this.second;
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) object;
        q5.b_2 logger = y5.o_2.v;
        Objects.requireNonNull(eventStore);
        ArrayList list = new ArrayList<>();
        // When d returns null, no events query runs and list stays empty.
        Long contextId = eventStore.d(sQLiteDatabase, transportContext);
        if (contextId != null) {
            // The last query argument is the LIMIT, taken from eventStore.u.c() as a string. list
            // is handed only to the w5.b_2 built here, so that is the only path by which events
            // can reach it before the loops below read it.
            y5.o_2.k(sQLiteDatabase.query("events",
                    new String[]{"_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding", "payload",
                    "code", "inline"}, "context_id = ?", new String[]{contextId.toString()}, null, null, null,
                    String.valueOf(eventStore.u.c())), new w5.b_2(eventStore, list, transportContext));
        }
        HashMap metadataByEvent = new HashMap<>();
        StringBuilder builder = new StringBuilder("event_id IN (");
        // Builds an inline id list, skipping the comma after the last id. For example, ids 4, 7
        // and 9 give event_id IN (4,7,9). With no events the selection is event_id IN (), which
        // SQLite accepts and which matches no rows.
        for (int i = 0; i < list.size(); i++) {
            builder.append(((y5.h_2) list.get(i)).b());
            if (i < list.size() - 1) {
                builder.append(',');
            }
        }
        StringBuilder selection = builder.append(')');
        // The ids are written into the selection text, so null is passed for the selection
        // arguments.
        Cursor cursor = sQLiteDatabase.query("event_metadata", new String[]{"event_id", "name", "value"},
                selection.toString(), null, null, null, null);
        try {
            while (cursor.moveToNext()) {
                long eventId = cursor.getLong(0);
                // Groups metadata rows by event id. The first row for an id creates its set, and
                // later rows for the same id add to it. Keys are boxed Long values, and the
                // lookups below box the long from b() the same way, so they find them.
                Set set = (Set) metadataByEvent.get(eventId);
                if (set == null) {
                    set = new HashSet<>();
                    metadataByEvent.put(eventId, set);
                }
                set.add(new y5.o_2.c_2(cursor.getString(1), cursor.getString(2), null));
            }
        } finally {
            // Closing in finally releases the cursor even when reading a row throws.
            cursor.close();
        }
        // Attach the loaded metadata to each event that has some.
        ListIterator iterator = list.listIterator();
        while (iterator.hasNext()) {
            y5.h_2 persistedEvent = (y5.h_2) iterator.next();
            // Events with no metadata rows stay in the list as they came.
            if (!metadataByEvent.containsKey(persistedEvent.b())) {
                continue;
            }
            // i() gives a builder seeded from the stored event. Each metadata name and value is
            // added through a before b() produces the new event.
            t5.f_2.a_2 eventBuilder = persistedEvent.a().i();
            for (y5.o_2.c_2 metadata : (Set<y5.o_2.c_2>) metadataByEvent.get(persistedEvent.b())) {
                eventBuilder.a(metadata.a, metadata.b);
            }
            long id = persistedEvent.b();
            t5.i_2 eventContext = persistedEvent.c();
            t5.f_2 event = eventBuilder.b();
            // Setting through the ListIterator swaps in the copy at the same position with the
            // same id and context, so the order from the events query is kept.
            iterator.set(new y5.b_2(id, eventContext, event));
        }
        return list;
    }

    /**
     * Observer role: first must be the fragment and second its view model. Each response subtype
     * sets three views. Loading shows only the loading layout, Success shows only the details
     * container, and the error subtypes show only the failure layout. Any other subtype changes
     * nothing. Visibility 0 is View.VISIBLE and 8 is View.GONE throughout.
     */
    @Override
    public final void onChanged(Object object) {
        MatchDetailsFragment matchDetailsFragment = (MatchDetailsFragment) this.first;
        MatchDetailsViewModel matchDetailsViewModel = (MatchDetailsViewModel) this.second;
        NetworkResponse networkResponse = (NetworkResponse) object;
        int n = MatchDetailsFragment.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(matchDetailsFragment, "this$0");
        Intrinsics.checkNotNullParameter(matchDetailsViewModel, "$this_with");

        if (networkResponse instanceof NetworkResponse.Loading) {
            MatchDetailsBinding matchDetailsBinding = matchDetailsFragment.binding;
            // A null binding calls Intrinsics.throwUninitializedPropertyAccessException and then throw null, which raises
            // NullPointerException. Every binding read below repeats this guard.
            if (matchDetailsBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View loadingRoot = (ConstraintLayout) matchDetailsBinding.secondListBinding.root;
            Intrinsics.checkNotNullExpressionValue(loadingRoot, "binding.loadingLayout.root");
            loadingRoot.setVisibility(0);
            MatchDetailsBinding matchDetailsBinding2 = matchDetailsFragment.binding;
            if (matchDetailsBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View detailsContainer = matchDetailsBinding2.detailsLayout;
            Intrinsics.checkNotNullExpressionValue(detailsContainer, "binding.detailsContainerLayout");
            detailsContainer.setVisibility(8);
            MatchDetailsBinding matchDetailsBinding3 = matchDetailsFragment.binding;
            if (matchDetailsBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View failureRoot = matchDetailsBinding3.actionBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue(failureRoot, "binding.failureLayout.root");
            failureRoot.setVisibility(8);
        } else if (networkResponse instanceof NetworkResponse.Success) {
            MatchDetailsBinding matchDetailsBinding4 = matchDetailsFragment.binding;
            if (matchDetailsBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View loadingRoot = (ConstraintLayout) matchDetailsBinding4.secondListBinding.root;
            Intrinsics.checkNotNullExpressionValue(loadingRoot, "binding.loadingLayout.root");
            loadingRoot.setVisibility(8);
            MatchDetailsBinding matchDetailsBinding5 = matchDetailsFragment.binding;
            if (matchDetailsBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View detailsContainer = matchDetailsBinding5.detailsLayout;
            Intrinsics.checkNotNullExpressionValue(detailsContainer, "binding.detailsContainerLayout");
            detailsContainer.setVisibility(0);
            MatchDetailsBinding matchDetailsBinding6 = matchDetailsFragment.binding;
            if (matchDetailsBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Passes the failure layout with 8, the same state the Loading branch sets directly.
            // The string is the message for the binding's null check.
            ViewUtils.setRootVisibility(matchDetailsBinding6.actionBinding, "binding.failureLayout.root", 8);
            // The status, teams, scores and live values below come from this response. The three
            // header texts instead read getViewModel().matchDetails.
            MatchDetailsModel matchDetailsModel = (MatchDetailsModel) ((NetworkResponse.Success) networkResponse).getValue();
            MatchDetailsBinding matchDetailsBinding7 = matchDetailsFragment.binding;
            if (matchDetailsBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView = matchDetailsBinding7.extraText;
            // Each header text is set to null when the view model holds no cached model.
            MatchDetailsModel matchDetailsModel2 = matchDetailsFragment.getViewModel().matchDetails;
            textView.setText(matchDetailsModel2 == null ? null : matchDetailsModel2.getSubtitle());
            TextView textView2 = matchDetailsBinding7.secondaryText;
            MatchDetailsModel matchDetailsModel3 = matchDetailsFragment.getViewModel().matchDetails;
            textView2.setText(matchDetailsModel3 == null ? null : matchDetailsModel3.getLeagueName());
            TextView textView3 = matchDetailsBinding7.primaryText;
            MatchDetailsModel matchDetailsModel4 = matchDetailsFragment.getViewModel().matchDetails;
            textView3.setText(matchDetailsModel4 == null ? null : matchDetailsModel4.getVenue());

            MatchStatus matchStatus = matchDetailsModel.getMatchStatus();
            // Only LIVE and ENDED change status-specific views. Any other status keeps only the
            // layout toggles above. A null status throws NullPointerException at the switch.
            switch (matchStatus) {
                case LIVE:
                    {
                        MatchDetailsModel.Team firstTeam = matchDetailsModel.getTeamA();
                        String firstTeamId = firstTeam == null ? null : firstTeam.getId();
                        // If getLive() returns null, the batting id compared is null, so team A is
                        // picked only when team A or its id is also null.
                        MatchDetailsModel.Live live = matchDetailsModel.getLive();
                        // teamABatting selects which team's color, image, name and score are shown. It picks
                        // team A when Intrinsics.areEqual accepts team A's id and the live batting team, and
                        // team B otherwise.
                        boolean teamABatting = Intrinsics.areEqual(firstTeamId, live == null ? null : live.getCurrentBattingTeam());
                        MatchDetailsModel.Scores scores = matchDetailsModel.getScores();
                        List<MatchDetailsModel.Scores.Score> scores2 = scores == null ? null : scores.getScores();
                        MatchDetailsModel.Scores.Score score = null;
                        MatchDetailsModel.Scores.Score score2 = null;
                        MatchDetailsModel.Team teamA = matchDetailsModel.getTeamA();
                        MatchDetailsModel.Team teamB = matchDetailsModel.getTeamB();
                        // Each loop keeps the first score whose team id matches that team's id
                        // under Intrinsics.areEqual. The result is null when none matches or when scores are
                        // missing.
                        if (scores2 != null) {
                            // found is reset to null when the iterator runs out, so after the loop
                            // it holds either the first match or null.
                            Iterator<MatchDetailsModel.Scores.Score> iter = scores2.iterator();
                            MatchDetailsModel.Scores.Score found;
                            while (true) {
                                if (!iter.hasNext()) {
                                    found = null;
                                    break;
                                }
                                found = iter.next();
                                String teamId = found.getTeamId();
                                // getTeamA() is read again for every element. When team A or its
                                // id is null, the comparison is against null, so a score whose
                                // team id is null matches.
                                MatchDetailsModel.Team teamA2 = matchDetailsModel.getTeamA();
                                if (Intrinsics.areEqual(teamId, teamA2 == null ? null : teamA2.getId())) {
                                    break;
                                }
                            }
                            score = found;
                        }
                        if (scores2 != null) {
                            Iterator<MatchDetailsModel.Scores.Score> iterator2 = scores2.iterator();
                            MatchDetailsModel.Scores.Score found;
                            while (true) {
                                if (!iterator2.hasNext()) {
                                    found = null;
                                    break;
                                }
                                found = iterator2.next();
                                String teamId = found.getTeamId();
                                MatchDetailsModel.Team teamB2 = matchDetailsModel.getTeamB();
                                if (Intrinsics.areEqual(teamId, teamB2 == null ? null : teamB2.getId())) {
                                    break;
                                }
                            }
                            score2 = found;
                        }

                        MatchDetailsModel.Live live1 = matchDetailsModel.getLive();
                        MatchDetailsModel.Batsman batsman = live1 == null ? null : live1.getOnStrikeBatsman();
                        MatchDetailsModel.Live live2 = matchDetailsModel.getLive();
                        MatchDetailsModel.Batsman batsman2 = live2 == null ? null : live2.getOffStrikeBatsman();
                        MatchDetailsModel.Live live3 = matchDetailsModel.getLive();
                        MatchDetailsModel.Bowler bowler = live3 == null ? null : live3.getBowler();
                        String matchSummary = matchDetailsModel.getSummary();
                        // The team and the score both follow teamABatting, so the color, image,
                        // name and overs shown all belong to the same side.
                        MatchDetailsModel.Team teamA3 = teamABatting ? teamA : teamB;
                        MatchDetailsModel.Scores.Score scoreOfInterest = teamABatting ? score : score2;
                        String teamColor = teamA3 == null ? null : teamA3.getColor();
                        String teamImage = teamA3 == null ? null : teamA3.getImage();
                        String teamName = teamA3 == null ? null : teamA3.getName();
                        Object[] objArr = new Object[2];
                        MatchDetailsModel.Live live4 = matchDetailsModel.getLive();
                        // String.valueOf on a null Integer yields the text "null", so without live
                        // data both values read as "null". For example, 145 runs and 3 wickets
                        // pass "145" and "3" to text_with_divider.
                        objArr[0] = String.valueOf(live4 == null ? null : Integer.valueOf(live4.getRuns()));
                        MatchDetailsModel.Live live5 = matchDetailsModel.getLive();
                        objArr[1] = String.valueOf(live5 == null ? null : Integer.valueOf(live5.getWickets()));
                        String formattedString = matchDetailsFragment.getString(R.string.text_with_divider, objArr);
                        Intrinsics.checkNotNullExpressionValue(formattedString, "getString(\n             \u2026                        )");
                        // The overs text uses the balls of the chosen team's score, passed through
                        // ImageLoader.formatOvers; a null score passes null.
                        String formattedString2 = matchDetailsFragment.getString(R.string.text_with_overs_text,
                                ImageLoader.formatOvers(scoreOfInterest == null ? null : Integer.valueOf(scoreOfInterest.getBalls())));
                        Intrinsics.checkNotNullExpressionValue(formattedString2, "getString(R.string.text_\u2026                        )");
                        // inningIndex is the position of the view model's current inning id in the
                        // innings order. It is -1 when the order is missing or the id is not in
                        // it. For example, an order of [i1, i2] with current id i2 gives 1.
                        List<String> inningsOrder = matchDetailsModel.getInningsOrder();
                        int inningIndex;
                        if (inningsOrder == null) {
                            inningIndex = -1;
                        } else {
                            String currentInningId = matchDetailsViewModel.currentInningId;
                            Intrinsics.checkNotNullParameter(inningsOrder, "$this$indexOf");
                            inningIndex = inningsOrder.indexOf(currentInningId);
                        }
                        // All derived values reach bindMatchDetails in one call, before the
                        // live-only views are toggled below. Null teams, batsmen or bowler are
                        // passed through as null.
                        matchDetailsFragment.bindMatchDetails(matchSummary, teamColor, teamImage, teamName, formattedString, formattedString2, batsman, batsman2, bowler, inningIndex);
                        MatchDetailsBinding matchDetailsBinding8 = matchDetailsFragment.binding;
                        if (matchDetailsBinding8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View matchResultCard = matchDetailsBinding8.footerCard;
                        Intrinsics.checkNotNullExpressionValue(matchResultCard, "matchResultCard");
                        // Live state hides the result card and shows the live badge and the run
                        // history list.
                        matchResultCard.setVisibility(8);
                        View liveBadge = matchDetailsBinding8.iconImage;
                        Intrinsics.checkNotNullExpressionValue(liveBadge, "liveBadgeImageView");
                        liveBadge.setVisibility(0);
                        View recyclerView = matchDetailsBinding8.historyRecyclerView;
                        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerViewLiveRuns");
                        recyclerView.setVisibility(0);
                        TextView textView4 = matchDetailsBinding8.statusText;
                        Object[] objArr2 = new Object[1];
                        MatchDetailsModel.Live live6 = matchDetailsModel.getLive();
                        // Both rates go through AppUtils.formatTwoDecimals. A null live section
                        // passes null as the value.
                        objArr2[0] = AppUtils.formatTwoDecimals(live6 == null ? null : Double.valueOf(live6.getRunRate()));
                        textView4.setText(matchDetailsFragment.getString(R.string.current_run_rate_with_value, objArr2));
                        TextView textView5 = matchDetailsBinding8.historyTitleText;
                        Object[] objArr3 = new Object[1];
                        MatchDetailsModel.Live live7 = matchDetailsModel.getLive();
                        objArr3[0] = AppUtils.formatTwoDecimals(live7 == null ? null : Double.valueOf(live7.getRequiredRunRate()));
                        textView5.setText(matchDetailsFragment.getString(R.string.required_run_rate_with_value, objArr3));
                        break;
                    }
                case ENDED:
                    {
                        MatchDetailsBinding matchDetailsBinding9 = matchDetailsFragment.binding;
                        if (matchDetailsBinding9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The current-team details are hidden for every ended match, whether or
                        // not a winner id is present.
                        View teamDetails = matchDetailsBinding9.flow;
                        Intrinsics.checkNotNullExpressionValue(teamDetails, "flowCurrentTeamDetails");
                        teamDetails.setVisibility(8);
                        String winnerTeamId = matchDetailsModel.getWinnerTeamId();
                        if (winnerTeamId == null || winnerTeamId.length() == 0) {
                            MatchDetailsBinding matchDetailsBinding10 = matchDetailsFragment.binding;
                            if (matchDetailsBinding10 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            View teamDetails2 = matchDetailsBinding10.flow;
                            Intrinsics.checkNotNullExpressionValue(teamDetails2, "binding.flowCurrentTeamDetails");
                            teamDetails2.setVisibility(8);
                        }
                        String winnerTeamId2 = matchDetailsModel.getWinnerTeamId();
                        // The winner icon is only ever made visible here. A null or empty winner
                        // id leaves its visibility as it was.
                        if (!(winnerTeamId2 == null || winnerTeamId2.length() == 0)) {
                            View winnerIcon = matchDetailsBinding9.rightImage;
                            Intrinsics.checkNotNullExpressionValue(winnerIcon, "winnerIconImageView");
                            winnerIcon.setVisibility(0);
                        }
                        // The result summary comes from this response, not from the cached model.
                        matchDetailsBinding9.captionText.setText(matchDetailsModel.getSummary());
                        View playerOfTheMatchView = matchDetailsBinding9.bottomFourthText;
                        Intrinsics.checkNotNullExpressionValue(playerOfTheMatchView, "playerOfTheMatchNameTextView");
                        MatchDetailsModel.PlayerOfTheMatch playerOfTheMatch = matchDetailsModel.getPlayerOfTheMatch();
                        String playerName = playerOfTheMatch == null ? null : playerOfTheMatch.getName();
                        // The player-of-the-match line is shown only for a non-empty name. Its
                        // text is still set below, with a null argument to player_of_the_match
                        // when the record is absent.
                        playerOfTheMatchView.setVisibility(playerName != null && playerName.length() != 0 ? 0 : 8);
                        TextView textView8 = matchDetailsBinding9.bottomFourthText;
                        Object[] objArr4 = new Object[1];
                        MatchDetailsModel.PlayerOfTheMatch playerOfTheMatch3 = matchDetailsModel.getPlayerOfTheMatch();
                        String string;
                        if (playerOfTheMatch3 != null) {
                            string = playerOfTheMatch3.getName();
                        } else {
                            string = null;
                        }
                        objArr4[0] = string;
                        textView8.setText(matchDetailsFragment.getString(R.string.player_of_the_match, objArr4));
                        View liveBadge = matchDetailsBinding9.iconImage;
                        Intrinsics.checkNotNullExpressionValue(liveBadge, "liveBadgeImageView");
                        // Ended matches hide the live badge, run rate text and run history list,
                        // which the LIVE case shows.
                        liveBadge.setVisibility(8);
                        View runRateView = matchDetailsBinding9.statusText;
                        Intrinsics.checkNotNullExpressionValue(runRateView, "runRateTextView");
                        runRateView.setVisibility(8);
                        View recyclerView = matchDetailsBinding9.historyRecyclerView;
                        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerViewLiveRuns");
                        recyclerView.setVisibility(8);
                        break;
                    }
                default:
                    break;
            }
        } else if (networkResponse instanceof NetworkResponse.NetworkError || networkResponse instanceof NetworkResponse.ConnectionError) {
            MatchDetailsBinding matchDetailsBinding11 = matchDetailsFragment.binding;
            if (matchDetailsBinding11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View loadingRoot = (ConstraintLayout) matchDetailsBinding11.secondListBinding.root;
            Intrinsics.checkNotNullExpressionValue(loadingRoot, "binding.loadingLayout.root");
            loadingRoot.setVisibility(8);
            MatchDetailsBinding matchDetailsBinding12 = matchDetailsFragment.binding;
            if (matchDetailsBinding12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View detailsContainer = matchDetailsBinding12.detailsLayout;
            Intrinsics.checkNotNullExpressionValue(detailsContainer, "binding.detailsContainerLayout");
            detailsContainer.setVisibility(8);
            MatchDetailsBinding matchDetailsBinding13 = matchDetailsFragment.binding;
            if (matchDetailsBinding13 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewUtils.setRootVisibility(matchDetailsBinding13.actionBinding, "binding.failureLayout.root", 0);
        } else if (networkResponse instanceof NetworkResponse.GenericError) {
            MatchDetailsBinding matchDetailsBinding16 = matchDetailsFragment.binding;
            if (matchDetailsBinding16 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View loadingRoot = (ConstraintLayout) matchDetailsBinding16.secondListBinding.root;
            Intrinsics.checkNotNullExpressionValue(loadingRoot, "binding.loadingLayout.root");
            loadingRoot.setVisibility(8);
            MatchDetailsBinding matchDetailsBinding17 = matchDetailsFragment.binding;
            if (matchDetailsBinding17 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View detailsContainer = matchDetailsBinding17.detailsLayout;
            Intrinsics.checkNotNullExpressionValue(detailsContainer, "binding.detailsContainerLayout");
            detailsContainer.setVisibility(8);
            MatchDetailsBinding matchDetailsBinding18 = matchDetailsFragment.binding;
            if (matchDetailsBinding18 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewUtils.setRootVisibility(matchDetailsBinding18.actionBinding, "binding.failureLayout.root", 0);
        }
    }


    /**
     * Observer role: onChanged casts first and second back to these two types.
     */
    public MatchDetailsObserver(MatchDetailsFragment matchDetailsFragment, MatchDetailsViewModel matchDetailsViewModel) {
        this.first = matchDetailsFragment;
        this.second = matchDetailsViewModel;
    }

    /**
     * Query role: a casts first and second back to these two types.
     */
    public MatchDetailsObserver(y5.o_2 eventStore, t5.i_2 transportContext) {
        this.first = eventStore;
        this.second = transportContext;
    }
}
