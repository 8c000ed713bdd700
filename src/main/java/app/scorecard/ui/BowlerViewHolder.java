/*
 * Holds the bowler row binding so the adapter fills fields directly; the binding's root
 * ConstraintLayout is cast and used as the item view.
 */
package app.scorecard.ui;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.matches.LayoutBowlerDetailedScoresBinding;

public final class BowlerViewHolder extends RecyclerView.ViewHolder {
    public final LayoutBowlerDetailedScoresBinding binding;

    public BowlerViewHolder(LayoutBowlerDetailedScoresBinding binding) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
    }
}
