package com.fenlavik.cricketscores;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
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

    /** IconButton reads its attrs through ThemeAttributes' numeric ids; the resources keep those ids. */
    @Test
    public void iconButtonAttrsKeepTheirIds() {
        assertEquals(0x7f030148, R.attr.buttonIcon);
        assertEquals(0x7f03014b, R.attr.buttonIconPosition);
        assertEquals(0x7f0301c9, R.attr.iconButtonTint);
        assertArrayEquals(R.styleable.IconButton, ThemeAttributes.attrIds);
    }
}
