/*
 * Finds a view by id under root for the view bindings and casts it unchecked to the caller's type.
 * A missing view fails with the id's resource name.
 */
package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** Look-up used by the hand-written view bindings: a required child view, or the id that is missing. */
public final class BindingViews {
    private BindingViews() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T need(View root, int id) {
        View view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        // Because the cast is unchecked, a view of the wrong type fails only where the caller
        // assigns it.
        return (T) view;
    }
}
