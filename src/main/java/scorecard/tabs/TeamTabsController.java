/*
 * Reacts to live match updates and labels tabs by team. As an observer of matchDetailsUpdates, it
 * acts only when the message carries a non-empty innings order and the view model already holds
 * match details. It then rebuilds the fragment's page list with one ScoreCardFragment per innings
 * id from the message, swaps in a mediator whose tabs InningsTabsController labels, and refreshes
 * the adapter. As a tab strategy, it names tab 0 after team A and tab 1 after team B, using the
 * short names from the view model's match details.
 */
package scorecard.tabs;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.ViewBindingHolder;
import app.util.ImageLoader;

import com.fenlavik.cricketscores.model.MatchDetailsModel;
import com.fenlavik.cricketscores.network.ws.model.MatchDetailsMessage;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

import scorecard.ScoreCardFragment;

public final class TeamTabsController implements Observer<Object>, TabLayoutMediator.TabConfigurationStrategy {
    // Which registration created this instance; both variants behave alike.
    public final int variant;
    public final MatchDetailsTabsFragment fragment;

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        int variant = this.variant;
        String shortName = null;
        switch (variant) {
            case 1:
                {
                    MatchDetailsTabsFragment fragment = this.fragment;
                    MatchDetailsModel.Team team;
                    // Position 0 takes team A's short name and position 1 takes team B's; any
                    // other position returns without touching the tab. A missing model or team
                    // leaves shortName null, so the tab text is cleared rather than kept.
                    if (position != 0) {
                        if (position != 1) {
                            return;
                        }
                        // The model is read at labelling time, not when the controller was made,
                        // so tabs reflect whatever match details the view model holds when the
                        // mediator attaches.
                        MatchDetailsModel matchDetails = fragment.getViewModel().matchDetails;
                        if (matchDetails != null) {
                            team = matchDetails.getTeamB();
                            if (team != null) {
                                shortName = team.getShortName();
                            }
                        }
                    } else {
                        MatchDetailsModel matchDetails = fragment.getViewModel().matchDetails;
                        if (matchDetails != null) {
                            team = matchDetails.getTeamA();
                            if (team != null) {
                                shortName = team.getShortName();
                            }
                        }
                    }
                    tab.setText(shortName);
                    return;
                }
            default:
                {
                    MatchDetailsTabsFragment fragment = this.fragment;
                    MatchDetailsModel.Team team;
                    if (position != 0) {
                        if (position != 1) {
                            return;
                        }
                        MatchDetailsModel matchDetails = fragment.getViewModel().matchDetails;
                        if (matchDetails != null) {
                            team = matchDetails.getTeamB();
                            if (team != null) {
                                shortName = team.getShortName();
                            }
                        }
                    } else {
                        MatchDetailsModel matchDetails = fragment.getViewModel().matchDetails;
                        if (matchDetails != null) {
                            team = matchDetails.getTeamA();
                            if (team != null) {
                                shortName = team.getShortName();
                            }
                        }
                    }
                    tab.setText(shortName);
                    return;
                }
        }
    }

    @Override
    public void onChanged(Object value) {
        MatchDetailsTabsFragment fragment = this.fragment;
        // A null message is allowed and counts as having no innings order, so nothing changes.
        MatchDetailsMessage message = (MatchDetailsMessage) value;
        ViewBindingHolder binding = fragment.binding;
        List<String> inningsOrder;
        if (message == null) {
            inningsOrder = null;
        } else {
            inningsOrder = message.getInningsOrder();
        }
        // Only a non-empty order from the update triggers a rebuild; an update without one keeps
        // the current pages and tabs.
        if (inningsOrder != null && !inningsOrder.isEmpty()) {
            // Innings ids come from the message, but the details bundled into each page come from
            // the view model, so both must be present; with no stored details the update is
            // ignored.
            MatchDetailsModel matchDetails = fragment.getViewModel().matchDetails;
            if (matchDetails != null) {
                // Cleared first so that pages from the previous update are not kept alongside the
                // new ones.
                fragment.fragments.clear();
                if (inningsOrder != null && !inningsOrder.isEmpty()) {
                    ArrayList<Fragment> fragments = fragment.fragments;
                    for (String inningId : inningsOrder) {
                        Fragment scoreCard = new ScoreCardFragment();
                        Bundle bundle = new Bundle();
                        // For an order of three ids, three pages are built, each with the same
                        // match details and its own INNINGS_ID, in the order given.
                        bundle.putParcelable("MATCH_DETAILS", matchDetails);
                        bundle.putString("INNINGS_ID", inningId);
                        scoreCard.setArguments(bundle);
                        fragments.add(scoreCard);
                    }
                    // Detaching first keeps a single mediator on the tab strip and pager; the new
                    // one labels tabs by innings number.
                    if (fragment.tabMediator != null) {
                        fragment.tabMediator.detach();
                    }
                    (fragment.tabMediator = new TabLayoutMediator((TabLayout) binding.fifth, (ViewPager2) binding.fourth,
                            new InningsTabsController(fragment, 1))).attach();
                    // Tells the pager's adapter that the list changed; it relies on the adapter
                    // set in onViewCreated.
                    fragment.adapter.notifyDataSetChanged();
                    TabLayout tabLayout = (TabLayout) binding.fifth;
                    ImageLoader.gone(tabLayout);
                    // Three or more innings make the tabs scrollable; one or two keep them fixed.
                    int tabMode = inningsOrder.size() > 2 ? TabLayout.MODE_SCROLLABLE : TabLayout.MODE_FIXED;
                    ((TabLayout) binding.fifth).setTabMode(tabMode);
                } else {
                    ArrayList<Fragment> fragments = fragment.fragments;
                    Fragment scoreCard = new ScoreCardFragment();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("MATCH_DETAILS", matchDetails);
                    bundle.putString("INNINGS_ID", "");
                    scoreCard.setArguments(bundle);
                    fragments.add(scoreCard);
                    Fragment secondScoreCard = new ScoreCardFragment();
                    Bundle secondBundle = new Bundle();
                    secondBundle.putParcelable("MATCH_DETAILS", matchDetails);
                    secondBundle.putString("INNINGS_ID", "");
                    secondScoreCard.setArguments(secondBundle);
                    fragments.add(secondScoreCard);
                    if (fragment.tabMediator != null) {
                        fragment.tabMediator.detach();
                    }
                    (fragment.tabMediator = new TabLayoutMediator((TabLayout) binding.fifth, (ViewPager2) binding.fourth,
                            new TeamTabsController(fragment, 1))).attach();
                    fragment.adapter.notifyDataSetChanged();
                    TabLayout tabLayout = (TabLayout) binding.fifth;
                    ImageLoader.gone(tabLayout);
                }
            }
        }
    }

    public TeamTabsController(MatchDetailsTabsFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }
}
