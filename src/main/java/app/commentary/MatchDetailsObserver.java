/*
 * Serves CommentaryFragment in two roles. As a LiveData observer, it turns a successful
 * match-details response into one commentary page per innings. As a tab configuration strategy, it
 * labels each tab by innings number. Any response that is not NetworkResponse.Success is ignored,
 * leaving the current pages in place.
 */
package app.commentary;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.cricket.dispatch.ActionDispatcher;
import app.network.AppUtils;

import com.fenlavik.cricketscores.R;
import com.fenlavik.cricketscores.model.MatchDetailsModel;
import com.fenlavik.cricketscores.model.NetworkResponse;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import databinding.CommentaryBinding;
import app.util.ImageLoader;
import innings.InningsCommentaryFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

public final class MatchDetailsObserver implements Observer, TabLayoutMediator.TabConfigurationStrategy {
    /**
     * The fragment whose binding, fragments list, mediator and adapter both roles read and update.
     */
    public final CommentaryFragment fragment;

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int i10) {
        CommentaryFragment this$0 = fragment;
        int i11 = CommentaryFragment.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Positions start at 0, so the first tab passes 1 to AppUtils.ordinalSuffix and the third
        // passes 3; the result fills the innings_with_number string.
        tab.setText(this$0.getString(R.string.innings_with_number, AppUtils.ordinalSuffix(i10 + 1)));
    }

    @Override
    public void onChanged(Object obj) {
        CommentaryFragment this$0 = fragment;
        NetworkResponse matchDetails = (NetworkResponse) obj;
        int i10 = CommentaryFragment.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (matchDetails instanceof NetworkResponse.Success) {
            CommentaryBinding commentaryBinding = this$0.binding;
            if (commentaryBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Unlike the live-update path, the list is cleared before the innings order is
            // checked, so a success with no innings leaves the pager empty.
            this$0.fragments.clear();
            MatchDetailsModel matchDetailsModel = (MatchDetailsModel) ((NetworkResponse.Success) matchDetails).getValue();
            List<String> inningsOrder2 = matchDetailsModel.getInningsOrder();
            if (!(inningsOrder2 == null || inningsOrder2.isEmpty())) {
                for (String inningsId : inningsOrder2) {
                    ArrayList<Fragment> arrayList = this$0.fragments;
                    Intrinsics.checkNotNullParameter(matchDetailsModel, "matchDetailsModel");
                    Intrinsics.checkNotNullParameter(inningsId, "inningsId");
                    Fragment fragment = new InningsCommentaryFragment();
                    // Same page arguments as the live-update path: the full model under
                    // MATCH_DETAILS and the innings id under INNINGS_ID.
                    fragment.setArguments(androidx.core.os.BundleKt.bundleOf(new Pair<>("MATCH_DETAILS", matchDetailsModel), new Pair<>("INNINGS_ID", inningsId)));
                    arrayList.add(fragment);
                }
                // A separate instance supplies the tab titles; it shares only the fragment
                // reference with this observer.
                MatchDetailsObserver action = new MatchDetailsObserver(this$0, 1);
                if (this$0.tabMediator != null) {
                    this$0.tabMediator.detach();
                }
                TabLayoutMediator tabLayoutMediator = new TabLayoutMediator((TabLayout) commentaryBinding.commentaryTabLayout, (ViewPager2) commentaryBinding.commentaryViewPager, action);
                tabLayoutMediator.attach();
                // Stored so the next rebuild, from either observer, can detach this mediator
                // before attaching its own.
                this$0.tabMediator = tabLayoutMediator;
                RecyclerView.Adapter adapter = this$0.pagerAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
                    throw null;
                }
                // Refreshes the pager with the new list; the attached mediator watches the adapter
                // and rebuilds its tabs to match.
                adapter.notifyDataSetChanged();
                TabLayout commentaryTabLayout = (TabLayout) commentaryBinding.commentaryTabLayout;
                Intrinsics.checkNotNullExpressionValue(commentaryTabLayout, "commentaryTabLayout");
                ImageLoader.gone(commentaryTabLayout);
            } else {
                // The emptied page list must reach the pager too.
                this$0.pagerAdapter.notifyDataSetChanged();
            }
        }
    }

    public MatchDetailsObserver(CommentaryFragment fragment, int i) {
        this.fragment = fragment;
    }
}
