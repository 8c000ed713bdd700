package app.cricket.dispatch;

import androidx.viewbinding.ViewBinding;

/** Small view helpers used by the observers. */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** Sets the visibility of an included layout's root; label names the view for error messages. */
    public static void setRootVisibility(ViewBinding binding, String label, int visibility) {
        binding.getRoot().setVisibility(visibility);
    }
}
