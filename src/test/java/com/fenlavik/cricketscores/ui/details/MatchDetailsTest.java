/*
 * Opens MatchDetailsActivity for a match id and checks it against StandInServer. A live match gets
 * its pages and a current-team card, and balls posted to the server over HTTP reach the card's
 * score through the live feed. An unknown id shows the failure layout. Two tests drive the view
 * model's LiveData directly: one shows the player card hiding and coming back, the other that two
 * balls arriving together both enter the score strip. The server is set once for the class, so
 * state such as posted balls carries over from test to test.
 */
package com.fenlavik.cricketscores.ui.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.matchdetails.MatchDetailsViewModel;
import app.network.AppUtils;
import app.ui.match.MatchDetailsFragment;

import com.fenlavik.cricketscores.AppRun;
import com.fenlavik.cricketscores.R;
import com.fenlavik.cricketscores.network.ws.model.MatchDetailsMessage;
import com.fenlavik.cricketscores.ui.details.activity.MatchDetailsActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;

import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import standin.StandInServer;

/** The match details screen against the stand-in server: its pages, the live card and the live feed, a failure. */
@RunWith(RobolectricTestRunner.class)
public class MatchDetailsTest {
    private static String base;

    @BeforeClass
    public static void standIn() throws Exception {
        base = StandInServer.pointAppAtStandIn();
    }

    @After
    public void tearDown() {
        GlobalContext.INSTANCE.stopKoin();
    }

    private static Activity open(String matchId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MatchDetailsActivity.class).putExtra("MATCH_ID", matchId);
        MatchDetailsActivity activity = Robolectric.buildActivity(MatchDetailsActivity.class, intent).setup().get();
        // Either outcome ends the wait: fragments were added after a successful load, or the
        // failure layout became visible.
        AppRun.settleUntil(() -> !activity.fragments.isEmpty() || activity.binding.failureLayout.getRoot().getVisibility() == View.VISIBLE, 5000);
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void liveMatchShowsItsPagesAndFollowsTheFeed() throws Exception {
        Activity activity = open("m5");
        ViewPager2 pager = activity.findViewById(R.id.matchDetailsViewPager);
        // Live, Scorecard, Teams, Commentary and the points table of its league.
        assertEquals(5, pager.getAdapter().getItemCount());
        // The null check covers the time before the live page has inflated this view.
        AppRun.settleUntil(() -> activity.findViewById(R.id.currentTeamTextView) != null && "Pakistan".equals(text(activity, R.id.currentTeamTextView)), 5000);
        assertEquals("Pakistan", text(activity, R.id.currentTeamTextView));
        AppRun.settleUntil(() -> false, 1500); // the live socket opens and subscribes meanwhile
        // Other tests may have posted balls to this match already: compare with what the card shows.
        String[] before = text(activity, R.id.currentTeamScoresTextView).split("/");

        // Posts one ball worth 4 runs to match m5; the new score should then reach the open card
        // through the live feed.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(base + "matches/m5/balls")
                .post(RequestBody.create("4", MediaType.get("text/plain"))).build()).execute()) {
            assertTrue(response.isSuccessful());
        }
        // For example, a card showing "150/3" before the post must read "154/3" after it; the
        // wickets are the text after the slash and stay the same.
        String after = (Integer.parseInt(before[0]) + 4) + "/" + before[1];
        AppRun.settleUntil(() -> after.equals(text(activity, R.id.currentTeamScoresTextView)), 5000);
        assertEquals(after, text(activity, R.id.currentTeamScoresTextView));
    }

    @Test
    public void unknownMatchShowsTheFailureLayout() throws Exception {
        Activity activity = open("zz");
        // With the failure shown, the content layout must also be gone, not just covered.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.failureLayout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.contentLayout).getVisibility());
    }

    private static void postBall(String runs) throws Exception {
        // Sends the same request as the live test, with the runs as the plain-text body; an
        // unsuccessful response fails the calling test.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(base + "matches/m5/balls")
                .post(RequestBody.create(runs, MediaType.get("text/plain"))).build()).execute()) {
            assertTrue(response.isSuccessful());
        }
    }

    @Test
    public void playerCardComesBackWhenAnUpdateHasPlayersAgain() {
        MatchDetailsActivity activity = (MatchDetailsActivity) open("m5");
        MatchDetailsViewModel viewModel = activity.getViewModel();
        AppRun.settleUntil(() -> viewModel.matchDetailsUpdates.getValue() != null, 5000);
        // Index 0 is the live page, the first of the pager's pages.
        MatchDetailsFragment live = (MatchDetailsFragment) activity.fragments.get(0);
        MatchDetailsMessage withPlayers = viewModel.matchDetailsUpdates.getValue();
        // The same update without its batters and bowler, as between two overs of a broken feed.
        JsonObject json = AppUtils.gson.toJsonTree(withPlayers).getAsJsonObject();
        for (String player : new String[] {"onstrike_batsman", "offstrike_batsman", "bowler"}) {
            json.getAsJsonObject("live").remove(player);
        }
        // setValue runs the observers at once on this thread, so the card's visibility can be
        // checked without idling.
        viewModel.matchDetailsUpdates.setValue(AppUtils.gson.fromJson(json, MatchDetailsMessage.class));
        assertEquals(View.GONE, live.binding.infoCard.getVisibility());
        viewModel.matchDetailsUpdates.setValue(withPlayers);
        assertEquals(View.VISIBLE, live.binding.infoCard.getVisibility());
    }

    @Test
    public void twoBallsArrivingTogetherAreBothInsertedIntoTheStrip() throws Exception {
        MatchDetailsActivity activity = (MatchDetailsActivity) open("m5");
        MatchDetailsFragment live = (MatchDetailsFragment) activity.fragments.get(0);
        AppRun.settleUntil(() -> live.scoresAdapter != null && live.scoresAdapter.getItemCount() > 0, 5000);
        // The extra settling lets the initial updates finish, so the observer below counts only
        // the two new balls.
        AppRun.settleUntil(() -> false, 1000);
        AtomicInteger inserted = new AtomicInteger();
        live.scoresAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted.addAndGet(itemCount);
            }
        });
        // Both balls' frames reach the main thread's queue before it runs.
        postBall("1");
        postBall("2");
        // Sleeps for real without idling the main looper, so both frames queue up before either is
        // handled; the settle then handles them together.
        Thread.sleep(1500);
        AppRun.settleUntil(() -> false, 1000);
        // Two inserted items means neither frame was lost or merged into the other.
        assertEquals(2, inserted.get());
    }
}
