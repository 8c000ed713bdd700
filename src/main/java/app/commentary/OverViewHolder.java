/*
 * Holds one over's commentary row binding; the binding's root becomes the item view that
 * RecyclerView recycles.
 */
package app.commentary;

import androidx.recyclerview.widget.RecyclerView;

import app.matches.ListItemCommentaryBinding;

public final class OverViewHolder extends RecyclerView.ViewHolder {
    public final ListItemCommentaryBinding binding;

    public OverViewHolder(ListItemCommentaryBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
