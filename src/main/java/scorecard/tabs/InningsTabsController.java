/*
 * Rebuilds the score-card pages of MatchDetailsTabsFragment whenever a match details load
 * succeeds, and also labels those pages' tabs by innings number. On a Success response it reads
 * the match details held by the fragment's view model and replaces the fragment's shared page list
 * with one ScoreCardFragment per innings id. It then relinks the tab strip and pager through a
 * fresh TabLayoutMediator. Without an innings order it falls back to two pages whose tabs
 * TeamTabsController labels.
 */
package scorecard.tabs;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.ViewBindingHolder;
import app.network.AppUtils;
import app.util.ImageLoader;

import com.fenlavik.cricketscores.R;
import com.fenlavik.cricketscores.model.MatchDetailsModel;
import com.fenlavik.cricketscores.model.NetworkResponse;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

import scorecard.ScoreCardFragment;

public final class InningsTabsController implements Observer<Object>, TabLayoutMediator.TabConfigurationStrategy {
    // Which registration created this instance; both variants behave alike.
    public final int variant;
    public final MatchDetailsTabsFragment fragment;

    /**
     * Labels are 1-based: position 0 passes 1 to ordinalSuffix and position 2 passes 3, and the
     * result fills the innings_with_number string.
     */
    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        switch (variant) {
            case 1:
                {
                    Fragment fragment = this.fragment;
                    tab.setText(fragment.getString(R.string.innings_with_number, AppUtils.ordinalSuffix(position + 1)));
                    return;
                }
            default:
                {
                    Fragment fragment = this.fragment;
                    tab.setText(fragment.getString(R.string.innings_with_number, AppUtils.ordinalSuffix(position + 1)));
                    return;
                }
        }
    }

    @Override
    public void onChanged(Object value) {
        MatchDetailsTabsFragment fragment = this.fragment;
        // The response is only tested for its type; the data used comes from the view model, so
        // any other kind of response leaves the pages as they are.
        NetworkResponse response = (NetworkResponse) value;
        if (response instanceof NetworkResponse.Success) {
            ViewBindingHolder binding = fragment.binding;
            MatchDetailsModel matchDetails = fragment.getViewModel().matchDetails;
            List<String> inningsOrder;
            if (matchDetails == null) {
                inningsOrder = null;
            } else {
                inningsOrder = matchDetails.getInningsOrder();
            }
            // A null model changes nothing; otherwise the old pages are cleared first, so the new
            // list never keeps pages from an earlier result.
            if (matchDetails != null) {
                fragment.fragments.clear();
                if (inningsOrder != null && !inningsOrder.isEmpty()) {
                    ArrayList<Fragment> fragments = fragment.fragments;
                    for (String inningId : inningsOrder) {
                        Fragment scoreCard = new ScoreCardFragment();
                        Bundle bundle = new Bundle();
                        // Every page gets the same match details and differs only by INNINGS_ID,
                        // taken in innings-order sequence, so tab position n shows the n-th
                        // innings.
                        bundle.putParcelable("MATCH_DETAILS", matchDetails);
                        bundle.putString("INNINGS_ID", inningId);
                        scoreCard.setArguments(bundle);
                        fragments.add(scoreCard);
                    }
                    // The previous mediator is detached before a new one is attached, so only one
                    // mediator drives the tab strip and pager at a time.
                    if (fragment.tabMediator != null) {
                        fragment.tabMediator.detach();
                    }
                    (fragment.tabMediator = new TabLayoutMediator((TabLayout) binding.fifth, (ViewPager2) binding.fourth,
                            new InningsTabsController(fragment, 2))).attach();
                    // This call is what makes the pager show the rebuilt pages; the adapter set in
                    // onViewCreated must already exist here.
                    fragment.adapter.notifyDataSetChanged();
                    TabLayout tabLayout = (TabLayout) binding.fifth;
                    ImageLoader.gone(tabLayout);
                    // More than two innings switch the tabs to scrollable: four innings give
                    // MODE_SCROLLABLE, while two stay MODE_FIXED.
                    int tabMode = inningsOrder.size() > 2 ? TabLayout.MODE_SCROLLABLE : TabLayout.MODE_FIXED;
                    ((TabLayout) binding.fifth).setTabMode(tabMode);
                } else {
                    // With a null or empty innings order, two pages are still built, each with an
                    // empty INNINGS_ID, and their tabs are labelled by team instead of innings
                    // number.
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
                            new TeamTabsController(fragment, 2))).attach();
                    fragment.adapter.notifyDataSetChanged();
                    TabLayout tabLayout = (TabLayout) binding.fifth;
                    ImageLoader.gone(tabLayout);
                }
            }
        }
    }

    public InningsTabsController(MatchDetailsTabsFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }
}
