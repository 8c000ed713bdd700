/*
 * Holds the batsmen scorecard binding so the outer adapter can reach its inner list; the binding's
 * root ConstraintLayout is cast and used as the item view.
 */
package app.scorecard.ui;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.matches.ListItemBatsmenScorecardBinding;

public final class ScorecardViewHolder extends RecyclerView.ViewHolder {
    public final ListItemBatsmenScorecardBinding binding;

    public ScorecardViewHolder(ListItemBatsmenScorecardBinding binding) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
    }
}
