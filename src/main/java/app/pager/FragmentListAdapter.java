/*
 * Supplies a ViewPager2 with pages taken by position from a fixed list of fragment instances, and
 * reports the list size as the page count. The variant value changes only the labels used in
 * null-check messages, not which fragment is returned.
 */
package app.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentListAdapter extends FragmentStateAdapter {
    public final int variant;
    public final ArrayList<Fragment> fragments;

    public FragmentListAdapter(ArrayList<Fragment> fragmentList, FragmentActivity fragmentActivity) {
        // Pages are hosted by the activity's fragment manager and tied to the activity's
        // lifecycle.
        super(fragmentActivity.getSupportFragmentManager(), fragmentActivity.getLifecycle());
        this.variant = 0;
        Intrinsics.checkNotNullParameter(fragmentList, "fragmentList");
        this.fragments = fragmentList;
    }

    public FragmentListAdapter(ArrayList<Fragment> fragmentList, Fragment fragment, int variant) {
        // This form hosts the pages in the given fragment's child fragment manager and ties them
        // to that fragment's lifecycle.
        super(fragment);
        this.variant = variant;
        // variants 2 and 3 are built from the list of all fragments
        Intrinsics.checkNotNullParameter(fragmentList, variant == 2 || variant == 3 ? "allFragmentsList" : "fragmentList");
        this.fragments = fragmentList;
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    @Override
    public Fragment createFragment(int position) {
        // The stored instance itself is returned, not a new one. A position outside 0 to size
        // minus 1 throws IndexOutOfBoundsException.
        Fragment fragment = this.fragments.get(position);
        // Variants 0 and 1 label a null entry "fragmentList[position]"; any other variant uses
        // "allFragmentsList[position]".
        Intrinsics.checkNotNullExpressionValue(fragment, variant == 0 || variant == 1 ? "fragmentList[position]" : "allFragmentsList[position]");
        return fragment;
    }
}
