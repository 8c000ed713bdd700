/*
 * A view holder for a single points table team row that keeps the generated binding so row code
 * can reach its views.
 */
package app.pointstable;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.matches.ListItemPointsTableBinding;

public final class TeamRowViewHolder extends RecyclerView.ViewHolder {
    public TeamRowViewHolder(ListItemPointsTableBinding binding) {
        // The binding root is cast to ConstraintLayout for the superclass. A root of another type
        // throws ClassCastException here.
        super((ConstraintLayout) binding.root);
        this.binding = binding;
    }

    public final ListItemPointsTableBinding binding;
}
