package app.pointstable;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.matches.MatchDataProvider;

public final class TeamRowViewHolder extends RecyclerView.ViewHolder {
    public TeamRowViewHolder(MatchDataProvider binding) {
        // The binding's first field must hold the row's ConstraintLayout, or the cast throws.
        super((ConstraintLayout) binding.first);
        this.binding = binding;
    }

    public final MatchDataProvider binding;
}
