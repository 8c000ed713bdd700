/*
 * Drives MatchDetailsActivity under Robolectric against the server that
 * StandInServer.pointAppAtStandIn sets up, and checks its five pages (info, scorecard, teams,
 * commentary, points table) against data fetched from the same server over plain HTTP, so the
 * expected texts are not hard-coded. open starts the activity and waits for either pages or the
 * failure layout. page moves the pager and waits for a page's view, and assertShows then polls a
 * page's visible text until every expected string appears. The live-update tests post a ball to
 * the server or re-set the view model's LiveData, and look pages up afresh through suppliers. Koin
 * is stopped after each test.
 */
package com.fenlavik.cricketscores;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.commentary.CommentaryFragment;
import app.matchdetails.MatchDetailsViewModel;
import app.network.AppUtils;
import app.matchinfo.TeamsFragment;
import app.squad.SquadFragment;
import app.ui.match.MatchDetailsFragment;

import com.fenlavik.cricketscores.model.CommentaryModel;
import com.fenlavik.cricketscores.model.MatchDetailsModel;
import com.fenlavik.cricketscores.model.NetworkResponse;
import com.fenlavik.cricketscores.ui.details.activity.MatchDetailsActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.android.material.tabs.TabLayout;

import scorecard.tabs.MatchDetailsTabsFragment;
import innings.InningsCommentaryFragment;
import pointstable.GroupedPointsTableFragment;
import pointstable.PointsTableFragment;
import scorecard.ScoreCardFragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.List;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import standin.StandInServer;

/** The tabs of the match details screen for matches with two innings, the live feed on them, and retry. */
@RunWith(RobolectricTestRunner.class)
public class MatchDetailsTabsTest {
    /**
     * Base URL returned by StandInServer, set once for the whole class; get and the ball post
     * append their paths to it.
     */
    private static String base;

    @BeforeClass
    public static void standIn() throws Exception {
        base = StandInServer.pointAppAtStandIn();
    }

    @After
    public void tearDown() {
        // Stops the global Koin context so that the application of the next test can start Koin
        // again.
        GlobalContext.INSTANCE.stopKoin();
    }

    private static MatchDetailsActivity open(String matchId) {
        // The match id travels as the MATCH_ID extra of an explicit intent.
        MatchDetailsActivity activity = AppRun.start(MatchDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MatchDetailsActivity.class).putExtra("MATCH_ID", matchId));
        // Waits for either outcome, pages made or the failure layout shown, so tests of both the
        // working path and the failing path can use open.
        AppRun.settleUntil(() -> !activity.fragments.isEmpty() || activity.binding.failureLayout.getRoot().getVisibility() == View.VISIBLE, 5000);
        return activity;
    }

    /** Shows page i of the screen and returns its fragment once its view exists. */
    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T page(MatchDetailsActivity activity, int i) {
        // Jumps without smooth scrolling; the fragment is read from the activity's own fragments
        // list, so index i must already exist there.
        activity.binding.matchDetailsViewPager.setCurrentItem(i, false);
        // A fragment can be in the list before its view exists; waiting for getView keeps callers
        // from reading a page that has no views yet.
        AppRun.settleUntil(() -> activity.fragments.get(i).getView() != null, 3000);
        return (T) activity.fragments.get(i);
    }

    /** The page of an innings that the host's pager shows (the pager keeps the pages it made first). */
    private static Fragment shown(Fragment host, String inningsId) {
        // Searches the host's child fragments for the one whose INNINGS_ID argument matches, e.g.
        // "m6_2" for the second innings of m6; returns null when there is none, which the
        // innings-order test relies on.
        return host.getChildFragmentManager().getFragments().stream()
                .filter(f -> f.getArguments() != null && inningsId.equals(f.getArguments().getString("INNINGS_ID"))).findFirst().orElse(null);
    }

    private static String texts(Fragment fragment) {
        // Joins the visible texts with "|" into one string; a missing fragment or view yields "",
        // so shows returns false instead of throwing.
        return fragment == null || fragment.getView() == null ? "" : String.join("|", AppRun.visibleTexts(fragment.getView()));
    }

    private static boolean shows(Fragment fragment, String... texts) {
        // Matching is by substring, so a text also counts as shown when it sits inside a longer
        // label.
        String shown = texts(fragment);
        for (String text : texts) {
            if (!shown.contains(text)) {
                return false;
            }
        }
        return true;
    }

    private static void assertShows(Fragment fragment, String... texts) {
        // Wraps a fixed fragment in a supplier so both overloads share one waiting path.
        assertShows(() -> fragment, texts);
    }

    /** Waits until the page (looked up afresh, as live updates rebuild pages) shows every text. */
    private static void assertShows(Supplier<? extends Fragment> page, String... texts) {
        // settleUntil ends on timeout without failing, so the loop below is what fails the test,
        // with a message listing what the page did show.
        AppRun.settleUntil(() -> shows(page.get(), texts), 5000);
        for (String text : texts) {
            assertTrue(text + " not in " + texts(page.get()), texts(page.get()).contains(text));
        }
    }

    private static com.google.gson.JsonElement get(String path) throws IOException {
        // A fresh client per call; try-with-resources closes the response once the body is read,
        // and the body is parsed whole, so the same helper serves both objects and arrays.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(base + path).build()).execute()) {
            return JsonParser.parseString(response.body().string());
        }
    }

    private static List<Integer> overs(InningsCommentaryFragment page) {
        // Over numbers in adapter order, compared by the tests with lists such as last - 2, last -
        // 1, last.
        return page.commentaryAdapter.commentaryList.stream().map(CommentaryModel::getOver).collect(Collectors.toList());
    }

    @Test
    public void endedMatchShowsTheResultAndThePlayerOfTheMatch() throws Exception {
        // The expected summary and player name come from the server's match JSON, so the test
        // follows whatever data the server holds.
        JsonObject match = get("matches/m1").getAsJsonObject();
        MatchDetailsFragment info = page(open("m1"), 0);
        assertShows(info, match.get("summary").getAsString(),
                "Player of the match: " + match.getAsJsonObject("player_of_the_match").get("name").getAsString());
        // For this ended match the right image shows while the status icon and status text are
        // hidden.
        assertEquals(View.VISIBLE, info.binding.rightImage.getVisibility());
        assertEquals(View.GONE, info.binding.iconImage.getVisibility());
        assertEquals(View.GONE, info.binding.statusText.getVisibility());
    }

    @Test
    public void scorecardTabHasAPagePerInningsWithHeaderBattingAndBowling() throws Exception {
        // Page 1 is the scorecard tab, holding one child page per innings, two for m1.
        MatchDetailsTabsFragment tab = page(open("m1"), 1);
        assertEquals(2, tab.fragments.size());
        for (int i = 0; i < 2; i++) {
            // Innings ids are the match id plus a 1-based suffix: i = 0 gives m1_1 and i = 1 gives
            // m1_2.
            JsonObject card = get("matches/m1/innings/m1_" + (i + 1) + "/scorecard").getAsJsonObject();
            JsonObject header = card.getAsJsonObject("inning_scoreboard");
            JsonArray batsmen = card.getAsJsonArray("batsmen_scoreboard");
            // The first innings is expected under team_a and the second under team_b.
            String team = get("matches/m1").getAsJsonObject().getAsJsonObject(i == 0 ? "team_a" : "team_b").get("name").getAsString();
            // Checks each innings page for the header score, the first and last batsman and the
            // first bowler.
            assertShows(tab.fragments.get(i), team, header.get("score_str").getAsString(),
                    batsmen.get(0).getAsJsonObject().get("player_name").getAsString(),
                    batsmen.get(batsmen.size() - 1).getAsJsonObject().get("player_name").getAsString(),
                    card.getAsJsonArray("bowlers_scoreboard").get(0).getAsJsonObject().get("player_name").getAsString());
        }
    }

    @Test
    public void teamsTabHasASquadPagePerTeam() {
        TeamsFragment tab = page(open("m1"), 2);
        // The squad fragments are added after the tab's view exists, so their count is waited for
        // before the list is read.
        AppRun.settleUntil(() -> tab.getChildFragmentManager().getFragments().size() == 2, 3000);
        List<Fragment> squads = tab.getChildFragmentManager().getFragments();
        assertEquals(2, squads.size());
        assertTrue(squads.get(0) instanceof SquadFragment);
        // India and Australia: eleven players each, from the first to the last.
        String[][] players = {{"Arun Varma", "Vikas Pillai"}, {"Liam Porter", "Brody Lang"}};
        for (int i = 0; i < 2; i++) {
            SquadFragment squad = (SquadFragment) squads.get(i);
            assertShows(squad, players[i][0]);
            assertEquals(11, squad.squadAdapter.getItemCount());
            // Only laid-out rows have visible text, so the last player, position 10 of 11, is
            // checked only after scrolling to it.
            squad.binding.recyclerView.scrollToPosition(10);
            assertShows(squad, players[i][1]);
        }
    }

    @Test
    public void commentaryTabListsOversExpandsOneAndLoadsOlderOnScroll() throws Exception {
        // Page 3 is the commentary tab; its first child page is the first innings.
        CommentaryFragment tab = page(open("m1"), 3);
        assertEquals(2, tab.fragments.size());
        InningsCommentaryFragment innings = (InningsCommentaryFragment) tab.fragments.get(0);
        // The server's commentary list ends with the latest ball, whose over number sets the
        // expected window of overs.
        JsonArray recent = get("matches/m1/innings/m1_1/commentary").getAsJsonArray();
        JsonObject lastBall = recent.get(recent.size() - 1).getAsJsonObject();
        int last = lastBall.get("over").getAsInt();
        // The first load holds three overs: with last = 20 the adapter must hold overs 18, 19 and
        // 20 in that order.
        AppRun.settleUntil(() -> innings.commentaryAdapter != null && innings.commentaryAdapter.getItemCount() == 3, 5000);
        assertEquals(List.of(last - 2, last - 1, last), overs(innings));
        assertShows(innings, "Over " + last);

        RecyclerView list = innings.binding.commentaryRecyclerView;
        // Newest over first, right under the innings header.
        View newest = list.findViewHolderForAdapterPosition(2).itemView;
        // Adapter position 2 holds the newest over yet sits at the top, above position 1, so rows
        // are laid out in reverse adapter order.
        assertTrue(newest.getTop() < newest.getHeight() && newest.getBottom() <= list.findViewHolderForAdapterPosition(1).itemView.getTop());
        // A click expands the row, which then shows the latest ball's comment, and sets the
        // model's expanded flag.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertShows(innings, lastBall.get("comment").getAsString());
        assertTrue(innings.commentaryAdapter.commentaryList.get(2).isExpanded());

        // Scrolls up, pauses 300 ms, then scrolls far down; with the reversed order the bottom
        // holds the oldest over, and reaching it loads one older over.
        list.scrollBy(0, -3000);
        AppRun.settleUntil(() -> false, 300);
        list.scrollBy(0, 6000);
        // The older over goes before the others in the adapter: with last = 20 the list becomes
        // 17, 18, 19, 20.
        AppRun.settleUntil(() -> innings.commentaryAdapter.getItemCount() == 4, 5000);
        assertEquals(List.of(last - 3, last - 2, last - 1, last), overs(innings));
    }

    @Test
    public void pointsTableTabForBothLeagues() throws Exception {
        // m1 gets the grouped table on page 4 and m3 the single iplt20_2021 table, each in its own
        // activity.
        GroupedPointsTableFragment grouped = page(open("m1"), 4);
        assertShows(grouped, "Group 1", "Group 2", "IND", "AUS");
        JsonArray ipl = get("series/iplt20_2021/points-table").getAsJsonArray();
        PointsTableFragment single = page(open("m3"), 4);
        assertShows(single, ipl.get(0).getAsJsonObject().getAsJsonObject("team").get("short_name").getAsString(),
                ipl.get(1).getAsJsonObject().getAsJsonObject("team").get("short_name").getAsString());
        // The single table holds four team rows.
        assertEquals(4, single.adapter.getItemCount());
    }

    @Test
    public void postedBallReachesTheOpenScorecardAndCommentary() throws Exception {
        MatchDetailsActivity activity = open("m6");
        // The Teams page in the middle keeps the Scorecard and Commentary pages beside it alive.
        page(activity, 2);
        // Activity pages 1 and 3 are the scorecard and commentary hosts; m6_2 is the innings the
        // posted ball goes into.
        Supplier<Fragment> card = () -> shown(activity.fragments.get(1), "m6_2");
        Supplier<InningsCommentaryFragment> commentary = () -> (InningsCommentaryFragment) shown(activity.fragments.get(3), "m6_2");
        // First waits for the score the server reports before the ball, so the later check cannot
        // pass on a page that had not loaded yet.
        assertShows(card, get("matches/m6/innings/m6_2/scorecard").getAsJsonObject().getAsJsonObject("inning_scoreboard").get("score_str").getAsString());

        // Posting "6" as plain text records a ball for m6 on the server; only a successful answer
        // lets the checks after it mean anything.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(base + "matches/m6/balls")
                .post(RequestBody.create("6", MediaType.get("text/plain"))).build()).execute()) {
            assertTrue(response.isSuccessful());
        }
        // The score is fetched again after the post, so the page must come to show the new figure
        // through its live update.
        assertShows(card, get("matches/m6/innings/m6_2/scorecard").getAsJsonObject().getAsJsonObject("inning_scoreboard").get("score_str").getAsString());
        JsonArray recent = get("matches/m6/innings/m6_2/commentary").getAsJsonArray();
        // The id of the newest ball in the server's commentary is what the commentary page must
        // come to hold.
        String ball = recent.get(recent.size() - 1).getAsJsonObject().get("commentary_id").getAsString();
        // Searches every over's message list for that id; the result of settleUntil is asserted
        // because no separate check follows it.
        assertTrue(AppRun.settleUntil(() -> commentary.get() != null && commentary.get().commentaryAdapter != null && commentary.get().commentaryAdapter.commentaryList.stream()
                .anyMatch(over -> over.getMatchCommentMessageList().stream().anyMatch(m -> m.getCommentaryId().equals(ball))), 5000));
    }

    @Test
    public void failedDetailsRequestIsRetriedFromTheFailureLayout() {
        // SwappedRepositories.matchesDroppingFirst is set for m3's details path, and the checks
        // below expect open to end on the failure layout with the loading layout gone.
        SwappedRepositories.matchesDroppingFirst(base, "/matches/m3");
        MatchDetailsActivity activity = open("m3");
        assertEquals(View.VISIBLE, activity.binding.failureLayout.getRoot().getVisibility());
        assertEquals(View.GONE, ((View) activity.binding.loadingLayout.root).getVisibility());

        // Tapping the failure layout retries; success shows all five pages, with m3's single
        // points table last.
        activity.binding.failureLayout.getRoot().performClick();
        AppRun.settleUntil(() -> activity.pagerAdapter.getItemCount() == 5, 5000);
        assertEquals(View.VISIBLE, activity.binding.contentLayout.getVisibility());
        assertEquals(View.GONE, activity.binding.failureLayout.getRoot().getVisibility());
        assertTrue(activity.fragments.get(4) instanceof PointsTableFragment);
    }

    @Test
    public void droppedScorecardRequestShowsThePagesFailureLayout() {
        // Only the scorecard request of the first innings is dropped.
        SwappedRepositories.matchesDroppingFirst(base, "/matches/m1/innings/m1_1/scorecard");
        MatchDetailsTabsFragment tab = page(open("m1"), 1);
        ScoreCardFragment card = (ScoreCardFragment) tab.fragments.get(0);
        // The binding is checked for null because the page's view may not exist yet when polling
        // starts.
        AppRun.settleUntil(() -> card.binding != null && card.binding.failureLayout.getRoot().getVisibility() == View.VISIBLE, 5000);
        assertEquals(View.VISIBLE, card.binding.failureLayout.getRoot().getVisibility());
        assertEquals(View.GONE, ((View) card.binding.loadingLayout.root).getVisibility());
        // The second innings page loads on its own and still shows its team.
        assertShows(tab.fragments.get(1), "Australia");
    }

    /** How many tab-selected listeners the tab strip holds (each attached mediator adds one). */
    private static int tabListeners(TabLayout tabs) throws Exception {
        // selectedListeners is private in TabLayout, so it is read by reflection; a renamed field
        // would make this throw NoSuchFieldException.
        Field listeners = TabLayout.class.getDeclaredField("selectedListeners");
        listeners.setAccessible(true);
        return ((List<?>) listeners.get(tabs)).size();
    }

    @Test
    public void repeatedDetailsAndUpdatesKeepOneTabMediatorPerPager() throws Exception {
        MatchDetailsActivity activity = open("m5");
        // The Teams page in the middle keeps the Scorecard and Commentary pages beside it alive.
        page(activity, 2);
        // Waits for the first live update, so that the re-emits below repeat a value that has
        // already been shown once.
        MatchDetailsViewModel viewModel = activity.getViewModel();
        AppRun.settleUntil(() -> viewModel.matchDetailsUpdates.getValue() != null, 5000);
        TabLayout scorecardTabs = (TabLayout) ((MatchDetailsTabsFragment) activity.fragments.get(1)).binding.fifth;
        TabLayout commentaryTabs = (TabLayout) ((CommentaryFragment) activity.fragments.get(3)).binding.commentaryTabLayout;
        // Counts taken before the re-emits, for the scorecard, commentary and teams tab strips.
        int scorecardListeners = tabListeners(scorecardTabs);
        int commentaryListeners = tabListeners(commentaryTabs);
        TabLayout teamTabs = (TabLayout) ((TeamsFragment) activity.fragments.get(2)).binding.fifth;
        int teamListeners = tabListeners(teamTabs);
        for (int i = 0; i < 2; i++) {
            // LiveData.setValue notifies observers even when given the same value, so each pass
            // re-runs the observers that rebuild the tabs; the counts must not grow across the two
            // passes.
            viewModel.detailsResult.setValue(viewModel.detailsResult.getValue());
            viewModel.matchDetailsUpdates.setValue(viewModel.matchDetailsUpdates.getValue());
        }
        // A fixed 500 ms wait lets the posted work finish before counting.
        AppRun.settleUntil(() -> false, 500);
        assertEquals(scorecardListeners, tabListeners(scorecardTabs));
        assertEquals(commentaryListeners, tabListeners(commentaryTabs));
        assertEquals(teamListeners, tabListeners(teamTabs));
    }

    @Test
    public void detailsWithoutAnInningsOrderEmptyTheCommentaryPager() throws Exception {
        MatchDetailsActivity activity = open("m5");
        CommentaryFragment tab = page(activity, 3);
        // Waits until the first innings page exists, so its later absence shows that it was
        // removed.
        AppRun.settleUntil(() -> shown(tab, "m5_1") != null, 5000);
        JsonObject json = get("matches/m5").getAsJsonObject();
        // The server's m5 details without innings_order, parsed with the app's Gson into the model
        // and posted as a success.
        json.remove("innings_order");
        activity.getViewModel().detailsResult.setValue(new NetworkResponse.Success<>(AppUtils.gson.fromJson(json, MatchDetailsModel.class)));
        AppRun.settleUntil(() -> false, 1000);
        // Without an innings order, the commentary strip must have no tabs and no innings page.
        assertEquals(0, ((TabLayout) tab.binding.commentaryTabLayout).getTabCount());
        assertEquals(null, shown(tab, "m5_1"));
    }

    @Test
    public void reboundOverRowsKeepOneDividerEach() {
        CommentaryFragment tab = page(open("m1"), 3);
        InningsCommentaryFragment innings = (InningsCommentaryFragment) tab.fragments.get(0);
        AppRun.settleUntil(() -> innings.commentaryAdapter != null && innings.commentaryAdapter.getItemCount() == 3, 5000);
        RecyclerView list = innings.binding.commentaryRecyclerView;
        // Expanding and collapsing the newest over binds its row again each time.
        for (int i = 0; i < 3; i++) {
            // Three clicks expand, collapse and expand the newest over, with a 300 ms pause after
            // each.
            list.findViewHolderForAdapterPosition(2).itemView.performClick();
            AppRun.settleUntil(() -> false, 300);
        }
        // Every laid-out row's inner ball list must hold exactly one item decoration, so binding a
        // row again must not add another.
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView balls = list.getChildAt(i).findViewById(R.id.oversDetailsRecyclerView);
            assertEquals(1, balls.getItemDecorationCount());
        }
    }
}
