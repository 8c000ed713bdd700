package com.fenlavik.cricketscores.ui.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.fenlavik.cricketscores.AppRun;
import com.fenlavik.cricketscores.R;
import com.fenlavik.cricketscores.ui.details.activity.MatchDetailsActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
        AppRun.settleUntil(() -> activity.findViewById(R.id.currentTeamTextView) != null && "Pakistan".equals(text(activity, R.id.currentTeamTextView)), 5000);
        assertEquals("Pakistan", text(activity, R.id.currentTeamTextView));
        AppRun.settleUntil(() -> false, 1500); // the live socket opens and subscribes meanwhile
        // Other tests may have posted balls to this match already: compare with what the card shows.
        String[] before = text(activity, R.id.currentTeamScoresTextView).split("/");

        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(base + "matches/m5/balls")
                .post(RequestBody.create("4", MediaType.get("text/plain"))).build()).execute()) {
            assertTrue(response.isSuccessful());
        }
        String after = (Integer.parseInt(before[0]) + 4) + "/" + before[1];
        AppRun.settleUntil(() -> after.equals(text(activity, R.id.currentTeamScoresTextView)), 5000);
        assertEquals(after, text(activity, R.id.currentTeamScoresTextView));
    }

    @Test
    public void unknownMatchShowsTheFailureLayout() throws Exception {
        Activity activity = open("zz");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.failureLayout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.contentLayout).getVisibility());
    }
}
