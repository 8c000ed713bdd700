package app.scorecard.ui;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.matches.MatchDataProvider;

/**
 * Holds the binding so bind code reads child views directly. Its root must be a ConstraintLayout.
 */
public final class BatsmanViewHolder extends RecyclerView.ViewHolder {
    public final MatchDataProvider binding;

    public BatsmanViewHolder(MatchDataProvider matchDataProvider) {
        super((ConstraintLayout) matchDataProvider.root);
        this.binding = matchDataProvider;
    }
}
