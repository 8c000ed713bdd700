/*
 * Holds the batsman row binding so the adapter can fill fields without looking views up again; the
 * binding's root ConstraintLayout becomes the item view.
 */
package app.scorecard.ui;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.matches.LayoutBatsmanDetailedScoresBinding;

public final class BatsmanViewHolder extends RecyclerView.ViewHolder {
    public final LayoutBatsmanDetailedScoresBinding binding;

    public BatsmanViewHolder(LayoutBatsmanDetailedScoresBinding binding) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
    }
}
