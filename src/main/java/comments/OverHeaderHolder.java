/*
 * Keeps the inflated item binding for rows that start a new over, for the adapter's bind step.
 */
package comments;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ViewBindingHolder;

public final class OverHeaderHolder extends RecyclerView.ViewHolder {

    public final ViewBindingHolder binding;

    public OverHeaderHolder(ViewBindingHolder vb) {
        super(vb.getRoot());
        binding = vb;
    }
}
