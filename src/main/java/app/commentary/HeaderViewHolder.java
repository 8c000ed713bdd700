/*
 * Wraps an expandable commentary row binding as a RecyclerView holder, using the binding's root as
 * the item view and keeping the binding.
 */
package app.commentary;

import androidx.recyclerview.widget.RecyclerView;

import app.matches.ListItemExpandableCommentaryBinding;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {
    public final ListItemExpandableCommentaryBinding binding;

    public HeaderViewHolder(ListItemExpandableCommentaryBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
