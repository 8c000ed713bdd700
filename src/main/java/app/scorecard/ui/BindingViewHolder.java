/*
 * Wraps an ActivityMatchDetailsBinding as a RecyclerView row, using its root as the item view and
 * keeping the binding for field access.
 */
package app.scorecard.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.matches.ActivityMatchDetailsBinding;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final ActivityMatchDetailsBinding binding;

    public BindingViewHolder(ActivityMatchDetailsBinding activityMatchDetailsBinding) {
        super(activityMatchDetailsBinding.getRoot());
        this.binding = activityMatchDetailsBinding;
    }
}
