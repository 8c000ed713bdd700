/*
 * Binds one points table group: it shows the group name as the title and fills the row's nested
 * RecyclerView with the group's teams through a ScoreAdapter.
 */
package app.pointstable;

import androidx.recyclerview.widget.RecyclerView;

import app.matches.ScorecardBinding;
import app.scorecard.ui.ScoreAdapter;

import com.fenlavik.cricketscores.model.PointsTableGroupModel;

import kotlin.jvm.internal.Intrinsics;

public final class GroupViewHolder extends RecyclerView.ViewHolder {
    public GroupViewHolder(ScorecardBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }

    public final ScorecardBinding binding;
    public final void bind(PointsTableGroupModel.PointsTableGroupModelItem pointsTableGroupModelItem) {
        Intrinsics.checkNotNullParameter(pointsTableGroupModelItem, "pointsTableGroupModelItem");
        this.binding.titleText.setText(pointsTableGroupModelItem.getGroupName());
        // A fresh adapter is created on every bind. A recycled holder therefore never shows the
        // teams of the group it displayed before.
        ScoreAdapter scoreAdapter = new ScoreAdapter(1);
        // With nested scrolling off, the inner list does not scroll on its own and leaves
        // scrolling to the outer list.
        this.binding.recyclerView.setNestedScrollingEnabled(false);
        this.binding.recyclerView.setAdapter(scoreAdapter);
        scoreAdapter.setItems(pointsTableGroupModelItem.getTeams());
    }
}
