package app.matchlist;

import androidx.appcompat.widget.x_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for the loader row, which is never bound with match data.
 */
public final class PlaceholderViewHolder extends RecyclerView.ViewHolder {
    public PlaceholderViewHolder(x_2 binding) {
        super((ConstraintLayout) binding.s);
    }
}
