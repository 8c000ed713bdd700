/*
 * Sets the visibility of a binding's root view. First it checks the root is non-null through
 * Kotlin's Intrinsics, which puts expression in the failure message.
 */
package app.cricket.dispatch;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

/** Shows or hides the root of an included layout's binding. */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static void setRootVisibility(ViewBinding binding, String expression, int visibility) {
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, expression);
        root.setVisibility(visibility);
    }
}
