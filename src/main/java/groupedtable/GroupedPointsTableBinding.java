/*
 * Holds the grouped points table layout: a NestedScrollView root, the failure and loading sections
 * as nested bindings, and the list of groups. inflate inflates detached and adds the view to
 * parent only on request. bind finds each child through BindingViews.need.
 */
package groupedtable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.binding.BindingViews;
import app.loading.LoadingLayoutBinding;
import app.matches.FailureLayoutBinding;
import com.fenlavik.cricketscores.R;

/** View binding of res/layout/fragment_grouped_points_table.xml: one table per group. */
public final class GroupedPointsTableBinding implements ViewBinding {
    /**
     * Unlike the other bindings here, the root is a NestedScrollView, so the whole page scrolls as
     * one.
     */
    public final NestedScrollView root;
    public final FailureLayoutBinding failureLayout;
    public final LoadingLayoutBinding loadingLayout;
    public final RecyclerView pointsGroupRecyclerView;

    public GroupedPointsTableBinding(NestedScrollView root, FailureLayoutBinding failureLayout, LoadingLayoutBinding loadingLayout, RecyclerView pointsGroupRecyclerView) {
        this.root = root;
        this.failureLayout = failureLayout;
        this.loadingLayout = loadingLayout;
        this.pointsGroupRecyclerView = pointsGroupRecyclerView;
    }

    @Override
    public NestedScrollView getRoot() {
        return root;
    }

    public static GroupedPointsTableBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached, so the layout's root comes back and not parent.
        View view = inflater.inflate(R.layout.fragment_grouped_points_table, parent, false);
        if (attachToParent) {
            // parent must be non-null on this path.
            parent.addView(view);
        }
        return bind(view);
    }

    public static GroupedPointsTableBinding bind(View view) {
        // The cast requires the layout's root element to be a NestedScrollView.
        return new GroupedPointsTableBinding((NestedScrollView) view,
                FailureLayoutBinding.bind(BindingViews.need(view, R.id.failureLayout)),
                LoadingLayoutBinding.bind(BindingViews.need(view, R.id.loadingLayout)),
                BindingViews.need(view, R.id.pointsGroupRecyclerView));
    }
}
