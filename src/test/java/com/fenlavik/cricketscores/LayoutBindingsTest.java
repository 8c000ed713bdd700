package com.fenlavik.cricketscores;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import app.theme.ThemeAttributes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutBindingsTest {

    /** Each binding's inflate() finds every view it binds, with the type it casts to. */
    @Test
    public void everyLayoutInflatesThroughItsBinding() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(activity, R.style.AppTheme));
        ViewGroup parent = new FrameLayout(activity);
        Class<?>[] bindings = {
                app.loading.LoadingLayoutBinding.class, app.matches.FailureLayoutBinding.class,
                databinding.FragmentHomeBinding.class, app.matches.EndedMatchItemBinding.class,
                app.matches.ListItemUpcomingMatchBinding.class, app.matches.FragmentLiveMatchBinding.class,
                app.matches.FragmentNewsBinding.class, app.matches.FragmentNewsListBinding.class,
                app.matches.ActivityPointsTableBinding.class, groupedtable.GroupedPointsTableBinding.class,
                app.matches.ListItemPointsTableBinding.class, databinding.SharedBinding.class,
                databinding.CommentaryBinding.class, app.matches.ListItemExpandableCommentaryBinding.class,
                app.matches.ListItemCommentaryBinding.class, app.matches.ListItemBatsmenScorecardBinding.class,
                app.matches.ActivityMatchDetailsBinding.class, app.matches.LayoutBatsmanDetailedScoresBinding.class,
                app.matches.LayoutBowlerDetailedScoresBinding.class, app.matches.FragmentScoreCardBinding.class,
                app.matches.InningsDetailsBinding.class,
        };
        for (Class<?> binding : bindings) {
            Object bound = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, parent, false);
            assertNotNull(binding.getName(), bound);
        }
        for (int variant = 0; variant <= 1; variant++) {
            ViewBinding dialog = app.matches.CancelledMatchBinding.inflate(inflater, parent, false, variant);
            assertNotNull(dialog.getRoot());
        }
        assertNotNull(databinding.SharedBinding.inflateCommentary(inflater, parent, false).commentaryRecyclerView);
        assertNotNull(androidx.appcompat.widget.x_2.j(inflater, parent, false).s);
        // Layouts whose first-commit bindings look their views up elsewhere: they must inflate.
        int[] layouts = {R.layout.activity_splash, R.layout.fragment_squad, R.layout.fragment_match_details,
                R.layout.fragment_points_table, R.layout.list_item_points_table_groups, R.layout.fragment_teams,
                R.layout.list_item_score, R.layout.dialog_review};
        for (int layout : layouts) {
            View view = inflater.inflate(layout, parent, false);
            assertNotNull(view);
        }
    }

    /**
     * Table rows and their labels keep their cells side by side on one line, a ball's result stands on its square,
     * the commentary header is as high as its row, the live card fits the Home pager and a news row is as high as its
     * content (text measured as drawn).
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void screensKeepTheirTextsReadable() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(activity, R.style.AppTheme));
        int[][] rows = {
                {R.layout.list_item_points_table, R.id.teamRankTextView, R.id.teamImageView, R.id.playerTitleTextView,
                        R.id.matchesTextView, R.id.winsTextView, R.id.loosesTextView, R.id.netRunRateTextView, R.id.pointsTextView},
                {R.layout.list_item_points_table_groups, R.id.teamTitleTextView, R.id.matchesTextView, R.id.winsTextView,
                        R.id.loosesTextView, R.id.netRunRateTextView, R.id.pointsTextView},
                {R.layout.list_item_batsmen_scorecard, R.id.playerTitleTextView, R.id.oversTextView, R.id.maidenTextView,
                        R.id.runsTextView, R.id.wicketTextView, R.id.noBallsTextView},
                {R.layout.layout_batsman_detailed_scores, R.id.playerDetailsLayout, R.id.runsTextView, R.id.ballsTextView,
                        R.id.foursTextView, R.id.sixesTextView, R.id.srTextView},
                {R.layout.list_item_bowler_scorecard, R.id.bowlerTitleTextView, R.id.bowleroversTextView,
                        R.id.bowlermaidenTextView, R.id.bowlerrunsTextView, R.id.bowlerwicketTextView,
                        R.id.bowlernoBallsTextView, R.id.bowlerStrikeRateBallsTextView},
                {R.layout.layout_bowler_detailed_scores, R.id.playerTitleTextView, R.id.oversTextView, R.id.maidenTextView,
                        R.id.runsTextView, R.id.wicketTextView, R.id.noBallsTextView, R.id.ecoTextView},
                {R.layout.list_item_innings_details, R.id.onStrikeBatterTextView, R.id.onStrikeBatterScoreTextView,
                        R.id.onStrikeNatterBallsTextView},
                {R.layout.fragment_live_match, R.id.teamAImageView, R.id.teamANameTextView, R.id.teamAStatusTextView},
                {R.layout.fragment_live_match, R.id.currentScoresTextView, R.id.currentOversTextView},
        };
        for (int[] row : rows) {
            ViewGroup root = laidOut(inflater, row[0]);
            for (int i = 2; i < row.length; i++) {
                Rect before = bounds(root, row[i - 1]);
                Rect cell = bounds(root, row[i]);
                assertTrue(root.getResources().getResourceEntryName(row[i]),
                        before.right <= cell.left && cell.top < before.bottom && before.top < cell.bottom);
            }
        }
        // The innings card's player rows stand one under another.
        ViewGroup innings = laidOut(inflater, R.layout.list_item_innings_details);
        assertTrue(bounds(innings, R.id.onStrikeBatterLayout).bottom <= bounds(innings, R.id.offStrikeBatterLayout).top);
        assertTrue(bounds(innings, R.id.offStrikeBatterLayout).bottom <= bounds(innings, R.id.bowlerLayout).top);
        int[][] balls = {{R.layout.list_item_score, R.id.scoresImageView}, {R.layout.list_item_expandable_commentary, R.id.ballTypeImageView}};
        for (int[] ball : balls) {
            ViewGroup root = laidOut(inflater, ball[0]);
            ((android.widget.TextView) root.findViewById(R.id.scoresTextView)).setText("W");
            root = laidOut(root);
            assertTrue(bounds(root, ball[1]).contains(bounds(root, R.id.scoresTextView)));
        }
        // The commentary page's coloured innings header holds just its header row, above the overs.
        ViewGroup commentary = laidOut(inflater, R.layout.fragment_innings_commentary);
        assertTrue(bounds(commentary, R.id.contentLayout).bottom <= bounds(commentary, R.id.commentaryRecyclerView).top);
        int pager = activity.getResources().getDimensionPixelSize(R.dimen.livePagerHeight);
        ViewGroup live = laidOut(inflater, R.layout.fragment_live_match);
        assertTrue(bounds(live, R.id.matchDetailsCard).height() + 16 * activity.getResources().getDisplayMetrics().density <= pager);
        assertTrue(laidOut(inflater, R.layout.fragment_news).getHeight() < 2 * pager);
    }

    private static ViewGroup laidOut(LayoutInflater inflater, int layout) {
        FrameLayout parent = new FrameLayout(inflater.getContext());
        return laidOut((ViewGroup) inflater.inflate(layout, parent, false));
    }

    /** Lays the view out at the screen's width, as high as it wants up to 4000 px. */
    private static ViewGroup laidOut(ViewGroup root) {
        int width = root.getResources().getDisplayMetrics().widthPixels;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        return root;
    }

    private static Rect bounds(ViewGroup root, int id) {
        View view = root.findViewById(id);
        Rect rect = new Rect(0, 0, view.getWidth(), view.getHeight());
        root.offsetDescendantRectToMyCoords(view, rect);
        return rect;
    }

    /** IconButton reads its attrs through ThemeAttributes' numeric ids; the resources keep those ids. */
    @Test
    public void iconButtonAttrsKeepTheirIds() {
        assertEquals(0x7f030148, R.attr.buttonIcon);
        assertEquals(0x7f03014b, R.attr.buttonIconPosition);
        assertEquals(0x7f0301c9, R.attr.iconButtonTint);
        assertArrayEquals(R.styleable.IconButton, ThemeAttributes.attrIds);
    }
}
