/*
 * Checks the app's layout resources and view bindings without running the app's start-up. One test
 * inflates every binding class and several bare layouts, failing if a bound view is missing or has
 * another type. Another measures layouts at screen width and compares view rectangles: rows side
 * by side, blocks in vertical order, cards within the live pager height and failure cards inside
 * their lists. A third pins the attribute ids a theming helper depends on. laidOut builds each
 * hierarchy and bounds reads rectangles relative to the inflated root, so every check works in one
 * coordinate space.
 */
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

/**
 * The plain Application replaces the app's own, so no app start-up code runs; these tests need
 * only resources and a themed inflater.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutBindingsTest {

    /** Each binding's inflate() finds every view it binds, with the type it casts to. */
    @Test
    public void everyLayoutInflatesThroughItsBinding() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Wrapping in AppTheme lets theme attributes used by the layouts resolve during inflation.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(activity, R.style.AppTheme));
        // A parent lets each root's layout_ attributes become layout params; attachToRoot false
        // keeps every view out of it, so one parent serves all.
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
            // Each binding's static inflate is called by reflection with a null target; if it
            // throws, the error arrives wrapped in InvocationTargetException and fails the test
            // through throws Exception.
            Object bound = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, parent, false);
            assertNotNull(binding.getName(), bound);
        }
        // This binding's inflate takes an extra variant argument, so values 0 and 1 are inflated
        // separately.
        for (int variant = 0; variant <= 1; variant++) {
            ViewBinding dialog = app.matches.CancelledMatchBinding.inflate(inflater, parent, false, variant);
            assertNotNull(dialog.getRoot());
        }
        // Two bindings outside the reflective loop: one through its inflateCommentary entry and
        // one whose root is a field, each checked by reading a bound view.
        assertNotNull(databinding.SharedBinding.inflateCommentary(inflater, parent, false).commentaryRecyclerView);
        assertNotNull(databinding.ListItemLoaderBinding.inflate(inflater, parent, false).root);
        // Layouts whose first-commit bindings look their views up elsewhere: they must inflate.
        int[] layouts = {R.layout.activity_splash, R.layout.fragment_squad, R.layout.fragment_match_details,
                R.layout.fragment_points_table, R.layout.list_item_points_table_groups, R.layout.fragment_teams,
                R.layout.list_item_score, R.layout.dialog_review};
        for (int layout : layouts) {
            // Inflation alone is the check; an unknown view class or missing resource throws here.
            View view = inflater.inflate(layout, parent, false);
            assertNotNull(view);
        }
    }

    /**
     * Table rows and their labels keep their cells side by side on one line, a ball's result stands on its square,
     * the commentary header is as high as its row, the live card fits the Home pager, a news row is as high as its
     * content, Home match rows are compact, a live match's page stands in order from the top and failure cards show
     * where their lists are (text measured as drawn).
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void screensKeepTheirTextsReadable() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(activity, R.style.AppTheme));
        // Each entry is a layout followed by view ids expected left to right on one line. The same
        // layout appears twice when it has two such lines, as with a match item's team A and team
        // B rows.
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
                {R.layout.list_item_upcoming_match, R.id.teamAImageView, R.id.teamANameTextView, R.id.startsAtTextView,
                        R.id.startTimeTextView},
                {R.layout.list_item_upcoming_match, R.id.teamBImageView, R.id.teamBNameTextView, R.id.startDateTextView},
                {R.layout.list_item_ended_match, R.id.teamAImageView, R.id.teamANameTextView, R.id.teamAScoresTextView,
                        R.id.teamAOversTextView},
                {R.layout.list_item_ended_match, R.id.teamBImageView, R.id.teamBNameTextView, R.id.teamBScoreTextView,
                        R.id.teamBOversTextView},
        };
        for (int[] row : rows) {
            // Each entry gets a freshly inflated and laid-out layout, and its ids are checked
            // pairwise.
            assertSideBySide(laidOut(inflater, row[0]), java.util.Arrays.copyOfRange(row, 1, row.length));
        }
        // The innings card's player rows stand one under another.
        ViewGroup innings = laidOut(inflater, R.layout.list_item_innings_details);
        // Vertical order: each block's bottom must be at or above the next block's top.
        assertTrue(bounds(innings, R.id.onStrikeBatterLayout).bottom <= bounds(innings, R.id.offStrikeBatterLayout).top);
        assertTrue(bounds(innings, R.id.offStrikeBatterLayout).bottom <= bounds(innings, R.id.bowlerLayout).top);
        // Pairs of a layout and the image that must enclose the result text.
        int[][] balls = {{R.layout.list_item_score, R.id.scoresImageView}, {R.layout.list_item_expandable_commentary, R.id.ballTypeImageView}};
        for (int[] ball : balls) {
            ViewGroup root = laidOut(inflater, ball[0]);
            ((android.widget.TextView) root.findViewById(R.id.scoresTextView)).setText("W");
            root = laidOut(root);
            // Rect.contains holds when the text rectangle lies wholly inside the image's
            // rectangle, edges included.
            assertTrue(bounds(root, ball[1]).contains(bounds(root, R.id.scoresTextView)));
        }
        // The commentary page's coloured innings header holds just its header row, above the overs.
        ViewGroup commentary = laidOut(inflater, R.layout.fragment_innings_commentary);
        assertTrue(bounds(commentary, R.id.contentLayout).bottom <= bounds(commentary, R.id.commentaryRecyclerView).top);
        // Pager height in pixels, the yardstick for the next size checks.
        int pager = activity.getResources().getDimensionPixelSize(R.dimen.livePagerHeight);
        ViewGroup live = laidOut(inflater, R.layout.fragment_live_match);
        // The card plus 16 dp of room, converted by density, must fit; for example, at density 2 a
        // 400 px pager allows a card up to 368 px.
        assertTrue(bounds(live, R.id.matchDetailsCard).height() + 16 * activity.getResources().getDisplayMetrics().density <= pager);
        // A news row may be taller than the pager, but it must stay under twice its height.
        assertTrue(laidOut(inflater, R.layout.fragment_news).getHeight() < 2 * pager);
        // A Home match row leaves room for more rows in the list.
        assertTrue(laidOut(inflater, R.layout.list_item_upcoming_match).getHeight() < pager * 3 / 4);
        assertTrue(laidOut(inflater, R.layout.list_item_ended_match).getHeight() < pager * 3 / 4);
        // A live match's page stands from the top, each part below the one before.
        ViewGroup details = (ViewGroup) inflater.inflate(R.layout.fragment_match_details, new FrameLayout(activity), false);
        details.findViewById(R.id.detailsContainerLayout).setVisibility(View.VISIBLE);
        details.findViewById(R.id.matchResultCard).setVisibility(View.GONE);
        details.findViewById(R.id.adViewCard).setVisibility(View.VISIBLE);
        laidOut(details);
        int[] parts = {R.id.matchAdditionalDetailsLayout, R.id.currentTeamDetailsCard, R.id.currentTeamPlayerDetails,
                R.id.summaryTextView, R.id.recyclerViewLiveRuns, R.id.adViewCard, R.id.inningsLayout};
        // The first part must not start above the root's top.
        assertTrue(bounds(details, parts[0]).top >= 0);
        for (int i = 1; i < parts.length; i++) {
            // Each part must end at or above the next part's top; a failure names the lower part.
            assertTrue(details.getResources().getResourceEntryName(parts[i]), bounds(details, parts[i - 1]).bottom <= bounds(details, parts[i]).top);
        }
        assertSideBySide(details, R.id.leftGripImageView, R.id.teamFlagImageView, R.id.currentTeamTextView,
                R.id.liveBadgeImageView, R.id.rightGripImageView);
        assertSideBySide(details, R.id.onStrikeBatterTextView, R.id.onStrikeBatterScoreTextView, R.id.onStrikeNatterBallsTextView);
        // A failure card (and a loading spinner) shows where the list it stands for is.
        int[][] cards = {{R.layout.fragment_home, R.id.failureLayout, R.id.swipeToRefreshLayout},
                {R.layout.fragment_news_list, R.id.failureLayout, R.id.swipeToRefreshLayout},
                {R.layout.fragment_news_list, R.id.loadingLayout, R.id.swipeToRefreshLayout},
                {R.layout.fragment_score_card, R.id.failureLayout, R.id.containerLayout},
                {R.layout.fragment_squad, R.id.failureLayout, R.id.containerLayout},
                {R.layout.fragment_teams, R.id.failureLayout, R.id.matchDetailsViewPager}};
        for (int[] card : cards) {
            ViewGroup root = (ViewGroup) inflater.inflate(card[0], new FrameLayout(activity), false);
            // Made visible first so the card has a real size and position when it is measured.
            root.findViewById(card[1]).setVisibility(View.VISIBLE);
            laidOut(root);
            Rect shown = bounds(root, card[1]);
            Rect list = bounds(root, card[2]);
            // Only the vertical extent is compared; a failure names the layout.
            assertTrue(root.getResources().getResourceEntryName(card[0]), list.top <= shown.top && shown.bottom <= list.bottom);
        }
    }

    /** Each view stands right of the one before, on the same line. */
    private static void assertSideBySide(ViewGroup root, int... ids) {
        for (int i = 1; i < ids.length; i++) {
            Rect before = bounds(root, ids[i - 1]);
            Rect cell = bounds(root, ids[i]);
            // The right edge of before may touch but not pass cell's left edge. The vertical
            // ranges must strictly overlap: before at 0 to 40 and cell at 10 to 50 pass since 10 <
            // 40 and 0 < 50, while ranges meeting at 40 do not.
            assertTrue(root.getResources().getResourceEntryName(ids[i]),
                    before.right <= cell.left && cell.top < before.bottom && before.top < cell.bottom);
        }
    }

    private static ViewGroup laidOut(LayoutInflater inflater, int layout) {
        // The FrameLayout parent only supplies layout params; the root is never attached to it.
        FrameLayout parent = new FrameLayout(inflater.getContext());
        return laidOut((ViewGroup) inflater.inflate(layout, parent, false));
    }

    /** Lays the view out at the screen's width, as high as it wants up to 4000 px. */
    private static ViewGroup laidOut(ViewGroup root) {
        // EXACTLY fixes the width to the display's, while AT_MOST lets the root choose its height
        // under the 4000 px cap. Placing it at 0,0 makes root coordinates start at the origin.
        int width = root.getResources().getDisplayMetrics().widthPixels;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        return root;
    }

    private static Rect bounds(ViewGroup root, int id) {
        View view = root.findViewById(id);
        Rect rect = new Rect(0, 0, view.getWidth(), view.getHeight());
        // The rectangle starts in the view's own coordinates; offsetDescendantRectToMyCoords adds
        // each ancestor's offset up to root, less scrolling, giving root coordinates.
        root.offsetDescendantRectToMyCoords(view, rect);
        return rect;
    }

    /** IconButton reads its attrs through ThemeAttributes' numeric ids; the resources keep those ids. */
    @Test
    public void iconButtonAttrsKeepTheirIds() {
        // A change in the generated ids fails here rather than in IconButton reading the wrong
        // attributes.
        assertEquals(0x7f030148, R.attr.buttonIcon);
        assertEquals(0x7f03014b, R.attr.buttonIconPosition);
        assertEquals(0x7f0301c9, R.attr.iconButtonTint);
        // assertArrayEquals compares the length and each element in order, so the positions
        // ThemeAttributes indexes line up with the styleable's.
        assertArrayEquals(R.styleable.IconButton, ThemeAttributes.attrIds);
    }
}
