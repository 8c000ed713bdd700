/*
 * Renders real MatchListAdapter rows and UpcomingMatchDialog inside an AppCompatActivity under
 * Robolectric, then checks the text they show. setUp must start FirebaseApp and load the
 * remote-config defaults before the activity is built. Every match comes from item, which joins
 * the shared TEAMS fields and a test's own fields into one JSON object for Gson. firstRow then
 * lays out a one-item list and returns the row at position 0.
 */
package app.matchlist;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.upcoming.UpcomingMatchDialog;

import com.fenlavik.cricketscores.R;
import com.fenlavik.cricketscores.model.MatchListsResultModel.MatchListsResultModelItem;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MatchListTest {
    // 30 Dec 2024, 12:00 UTC: its week-based year is already 2025.
    private static final String TEAMS = "\"start_time_unix\":1735560000,\"sub_title\":\"1st T20\",\"league_name\":\"Cup\","
            + "\"venue\":\"Oval\",\"team_a\":{\"id\":\"a\",\"name\":\"Lions\"},\"team_b\":{\"id\":\"b\",\"name\":\"Tigers\"}";
    private AppCompatActivity activity;

    @Before
    public void setUp() {
        // FirebaseRemoteConfig.getInstance needs the default FirebaseApp, so this call must come
        // first.
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config);
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup, so the activity is created with the AppCompat theme its
        // widgets need.
        controller.get().setTheme(R.style.AppTheme);
        activity = controller.setup().get();
    }

    private static MatchListsResultModelItem item(String json) {
        // json must hold at least one field, since a comma always joins it to TEAMS:
        // "match_status":"UPCOMING" gives {…,"match_status":"UPCOMING"}.
        return new Gson().fromJson("{" + TEAMS + "," + json + "}", MatchListsResultModelItem.class);
    }

    /** Lays out a phone-sized list holding the one match and returns its row. */
    private RecyclerView.ViewHolder firstRow(MatchListsResultModelItem match) {
        // The selection callback does nothing, returning null where Kotlin expects Unit.
        MatchListAdapter adapter = new MatchListAdapter(m -> null);
        // The list is filled before setAdapter, so no change notification is needed.
        adapter.items.add(match);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list, new FrameLayout.LayoutParams(1080, 1920));
        // Runs the main looper's queued work from setContentView before the manual layout.
        shadowOf(Looper.getMainLooper()).idle();
        // Raw sizes used as measure specs carry mode UNSPECIFIED, whose bits are zero, and layout
        // then fixes the 1080×1920 bounds.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(0);
    }

    /** An ended row shows each team's runs/wickets and overs, and the start date before the subtitle. */
    @Test
    public void endedRowShowsScoresAndDate() {
        // 117 balls are 19 full overs (114 balls) plus 3 balls, shown as 19.3. Team b has no score
        // entry, so it shows 0/0.
        MatchViewHolder row = (MatchViewHolder) firstRow(item("\"match_status\":\"ENDED\",\"scores\":{\"scores\":[{\"team_id\":\"a\",\"runs\":150,\"wickets\":3,\"balls\":117}]}"));
        assertEquals("150/3", row.binding.teamAScoresText.getText().toString());
        assertEquals("(19.3)", row.binding.teamAOversText.getText().toString());
        assertEquals("0/0", ((android.widget.TextView) row.binding.teamBScoreText).getText().toString());
        // The date must use the calendar year, 2024, and not the week-based year.
        assertEquals("30-12-2024, 1st T20", row.binding.subTitleText.getText().toString());
    }

    /** The upcoming dialog shows the teams, the league line and the start date. */
    @Test
    public void upcomingDialogShowsTheMatch() {
        UpcomingMatchDialog dialog = new UpcomingMatchDialog();
        Bundle args = new Bundle();
        args.putParcelable("MATCH_DETAILS", item("\"match_status\":\"UPCOMING\""));
        dialog.setArguments(args);
        // show commits the dialog transaction asynchronously, so idling the main looper creates
        // its view before binding is read.
        dialog.show(activity.getSupportFragmentManager(), "upcoming");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Lions", dialog.binding.teamANameTextView.getText().toString());
        assertEquals("30, Dec, 2024", dialog.binding.startDateTextView.getText().toString());
    }

    /** An upcoming row shows the start date. */
    @Test
    public void upcomingRowShowsTheStartDate() {
        CompactMatchViewHolder row = (CompactMatchViewHolder) firstRow(item("\"match_status\":\"UPCOMING\""));
        assertEquals("30, Dec, 2024", row.binding.startDateTextView.getText().toString());
    }
}
