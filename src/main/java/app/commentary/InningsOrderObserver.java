/*
 * Rebuilds the commentary pages when a live match update arrives with an innings order. The
 * message supplies only the order. The match details handed to each page come from the view
 * model's matchDetails, so an update is skipped while that is null. The class also serves a second
 * pairing through d(), which is why both fields are typed Object and are cast at each use.
 */
package app.commentary;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.matchdetails.MatchDetailsViewModel;

import com.fenlavik.cricketscores.model.MatchDetailsModel;
import com.fenlavik.cricketscores.network.ws.model.MatchDetailsMessage;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import databinding.CommentaryBinding;
import app.util.ImageLoader;
import innings.InningsCommentaryFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;

public final class InningsOrderObserver implements Observer, z5.b_2.a_2 {
    /**
     * Holds either a CommentaryFragment or an x5.g_2, depending on the constructor used; onChanged
     * and d() each cast to the type they expect.
     */
    public final Object fragment;
    public final Object viewModel;

    @Override
    public Object d() {
        Object obj = this.viewModel;
        return ((x5.g_2) this.fragment).c.K((t5.i_2) obj);
    }

    @Override
    public void onChanged(Object obj) {
        List<String> inningsOrder;
        CommentaryFragment this$0 = (CommentaryFragment) fragment;
        MatchDetailsViewModel this_with = (MatchDetailsViewModel) viewModel;
        MatchDetailsMessage matchDetailsMessage = (MatchDetailsMessage) obj;
        int i10 = CommentaryFragment.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(this_with, "$this_with");
        CommentaryBinding commentaryBinding = this$0.binding;
        if (commentaryBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // A null message, or one with a null or empty innings order, leaves the current pages and
        // tabs as they are.
        if (matchDetailsMessage == null) {
            inningsOrder = null;
        } else {
            inningsOrder = matchDetailsMessage.getInningsOrder();
        }
        if (!(inningsOrder == null || inningsOrder.isEmpty())) {
            MatchDetailsModel model2 = this_with.matchDetails;
            if (model2 != null) {
                // The list is cleared only once both the order and the stored details are present,
                // so a partial update never empties the pager.
                this$0.fragments.clear();
                Iterator<String> it = inningsOrder.iterator();
                while (it.hasNext()) {
                    String str = it.next();
                    ArrayList<Fragment> arrayList = this$0.fragments;
                    Intrinsics.checkNotNullParameter(model2, "matchDetailsModel");
                    Intrinsics.checkNotNullParameter(str, "inningsId");
                    Fragment fragment = new InningsCommentaryFragment();
                    // Each page gets the whole match model plus its own innings id, so an order of
                    // three ids yields three pages in that order.
                    fragment.setArguments(androidx.core.os.BundleKt.bundleOf(new Pair<>("MATCH_DETAILS", model2), new Pair<>("INNINGS_ID", str)));
                    arrayList.add(fragment);
                }
                // The old mediator is detached first, so it stops syncing the tab strip before a
                // new one takes over the same TabLayout and ViewPager2.
                if (this$0.tabMediator != null) {
                    this$0.tabMediator.detach();
                }
                (this$0.tabMediator = new TabLayoutMediator((TabLayout) commentaryBinding.commentaryTabLayout, (ViewPager2) commentaryBinding.commentaryViewPager, (TabLayoutMediator.TabConfigurationStrategy) new MatchDetailsObserver(this$0, 1))).attach();
                RecyclerView.Adapter adapter = this$0.pagerAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
                    throw null;
                }
                // attach above needs the pager's adapter already set, which onViewCreated does.
                // This notify makes the pager drop the old pages and show the rebuilt list.
                adapter.notifyDataSetChanged();
                TabLayout commentaryTabLayout = (TabLayout) commentaryBinding.commentaryTabLayout;
                Intrinsics.checkNotNullExpressionValue(commentaryTabLayout, "commentaryTabLayout");
                ImageLoader.gone(commentaryTabLayout);
            }
        }
    }

    public InningsOrderObserver(CommentaryFragment fragment, MatchDetailsViewModel viewModel) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    public InningsOrderObserver(x5.g_2 fragment, t5.i_2 viewModel) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }
}
