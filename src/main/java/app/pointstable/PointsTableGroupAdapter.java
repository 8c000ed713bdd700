/*
 * Displays a list of points table groups. Changes between submitted lists are diffed with the
 * callback from PointsTableGroupModelKt. For each new row it inflates
 * list_item_points_table_groups and resolves every child view by id into a ScorecardBinding, which
 * it wraps in a GroupViewHolder. Binding looks up the item at the given position in the current
 * list and lets the holder fill the title and the nested team list.
 */
package app.pointstable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.loading.LoadingLayoutBinding;
import app.matches.FailureLayoutBinding;
import app.matches.ScorecardBinding;

import com.fenlavik.cricketscores.R;
import com.fenlavik.cricketscores.model.PointsTableGroupModel;
import com.fenlavik.cricketscores.model.PointsTableGroupModelKt;
import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.internal.Intrinsics;

public final class PointsTableGroupAdapter extends ListAdapter<PointsTableGroupModel.PointsTableGroupModelItem, GroupViewHolder> {
    public PointsTableGroupAdapter() {
        // The shared diff callback decides which groups count as the same and which have changed
        // contents when a new list is submitted.
        super(PointsTableGroupModelKt.getDiffUtilPointsTableGroupModelItem());
    }

    @Override
    public GroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The parent is passed so the inflated root gets layout params for it, and attachToRoot is
        // false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_points_table_groups, parent, false);
        // Each lookup goes through requireChild. A layout that lacks any of these ids fails here,
        // when the holder is created, rather than later during binding.
        ConstraintLayout currentTeamDetailsContainer = (ConstraintLayout) requireChild(view, R.id.currentTeamDetailsContainer);
        AppCompatTextView currentTeamTextView = (AppCompatTextView) requireChild(view, R.id.currentTeamTextView);
        MaterialCardView detailsCard = (MaterialCardView) requireChild(view, R.id.detailsCard);
        // The failure and loading areas are included layouts, so their root views are wrapped in
        // their own binding classes.
        FailureLayoutBinding failureLayout = FailureLayoutBinding.bind(requireChild(view, R.id.failureLayout));
        MaterialCardView iplHeaderIcon = (MaterialCardView) requireChild(view, R.id.iplHeaderIcon);
        AppCompatImageView leftGripImageView = (AppCompatImageView) requireChild(view, R.id.leftGripImageView);
        LoadingLayoutBinding loadingLayout = LoadingLayoutBinding.bind(requireChild(view, R.id.loadingLayout));
        AppCompatTextView loosesTextView = (AppCompatTextView) requireChild(view, R.id.loosesTextView);
        AppCompatTextView matchesTextView = (AppCompatTextView) requireChild(view, R.id.matchesTextView);
        AppCompatTextView netRunRateTextView = (AppCompatTextView) requireChild(view, R.id.netRunRateTextView);
        RecyclerView pointsTableRecyclerView = (RecyclerView) requireChild(view, R.id.points_table_recycler_view);
        AppCompatTextView pointsTextView = (AppCompatTextView) requireChild(view, R.id.pointsTextView);
        AppCompatImageView rightGripImageView = (AppCompatImageView) requireChild(view, R.id.rightGripImageView);
        AppCompatImageView teamFlagImageView = (AppCompatImageView) requireChild(view, R.id.teamFlagImageView);
        ConstraintLayout teamTitleLayout = (ConstraintLayout) requireChild(view, R.id.teamTitleLayout);
        AppCompatTextView teamTitleTextView = (AppCompatTextView) requireChild(view, R.id.teamTitleTextView);
        AppCompatTextView winsTextView = (AppCompatTextView) requireChild(view, R.id.winsTextView);
        // the shared binding class is told by its last argument which layout it holds
        ScorecardBinding bind = new ScorecardBinding((ConstraintLayout) view, currentTeamDetailsContainer, currentTeamTextView,
                detailsCard, failureLayout, iplHeaderIcon, leftGripImageView, loadingLayout, loosesTextView, matchesTextView,
                netRunRateTextView, pointsTableRecyclerView, pointsTextView, rightGripImageView, teamFlagImageView,
                teamTitleLayout, teamTitleTextView, winsTextView, 1);
        // The holder keeps the binding, so bind only touches views that were already resolved and
        // does no lookups of its own.
        return new GroupViewHolder(bind);
    }

    /**
     * Searches the row's view tree for the id and throws when it is missing. For example, a
     * missing detailsCard gives "Missing required view with ID: " followed by its resource name in
     * package:id/detailsCard form.
     */
    private static View requireChild(View view, int id) {
        View child = ViewBindings.findChildViewById(view, id);
        if (child == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        return child;
    }

    @Override
    public void onBindViewHolder(GroupViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The current list is the last one submitted and applied by the diff. RecyclerView only
        // passes positions within its size.
        PointsTableGroupModel.PointsTableGroupModelItem pointsTableGroupModelItem = getCurrentList().get(position);
        Intrinsics.checkNotNullExpressionValue(pointsTableGroupModelItem, "currentList[position]");
        // All per-group work happens in the holder, so rebinding a recycled holder replaces its
        // title and its team adapter.
        holder.bind(pointsTableGroupModelItem);
    }
}
