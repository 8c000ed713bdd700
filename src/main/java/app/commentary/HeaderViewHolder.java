package app.commentary;

import androidx.recyclerview.widget.RecyclerView;

import app.matches.FailureLayoutBinding;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {
    public final FailureLayoutBinding binding;

    public HeaderViewHolder(FailureLayoutBinding binding) {
        // Holds the same binding type as OverViewHolder; the item view comes from getRootView().
        super(binding.getRootView());
        this.binding = binding;
    }
}
