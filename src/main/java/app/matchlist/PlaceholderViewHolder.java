/*
 * Wraps the loader row layout with no bound data; the adapter creates it for the loader view type.
 */
package app.matchlist;

import databinding.ListItemLoaderBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class PlaceholderViewHolder extends RecyclerView.ViewHolder {
    public PlaceholderViewHolder(ListItemLoaderBinding binding) {
        super(binding.root);
    }
}
