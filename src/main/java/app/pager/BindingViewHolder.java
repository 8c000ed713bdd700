/*
 * A RecyclerView view holder whose item view is the binding's root, keeping the binding so bind
 * code can reach its child views.
 */
package app.pager;

import androidx.recyclerview.widget.RecyclerView;

import app.matches.InningsDetailsBinding;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public BindingViewHolder(InningsDetailsBinding binding) {
        super(binding.root);
        this.binding = binding;
    }

    public final InningsDetailsBinding binding;
}
