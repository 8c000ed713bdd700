/*
 * Keeps the inflated item binding for commentary rows inside the current over, for the adapter's
 * bind step.
 */
package comments;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ViewBindingHolder;

public final class PlainCommentHolder extends RecyclerView.ViewHolder {

    public final ViewBindingHolder binding;

    public PlainCommentHolder(ViewBindingHolder vb) {
        super(vb.getRoot());
        binding = vb;
    }
}
