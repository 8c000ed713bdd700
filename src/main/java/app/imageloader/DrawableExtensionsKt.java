/*
 * Loads a drawable resource through AppCompatResources and turns a null result into an exception,
 * so callers always get a non-null Drawable.
 */
package app.imageloader;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import androidx.appcompat.content.res.AppCompatResources;
import android.graphics.drawable.Drawable;

public final class DrawableExtensionsKt {
    /**
     * Get the drawable from [resId], or throw an [IllegalStateException] if it's invalid.
     */
    public static final Drawable loadDrawableOrThrow(Context context, int resId) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Drawable drawable = AppCompatResources.getDrawable(context, resId);
        // The message embeds the requested number; for example, a resId of 42 gives "Invalid
        // resource ID: 42".
        if (drawable == null) {
            String message = Intrinsics.stringPlus("Invalid resource ID: ", resId);
            throw new IllegalStateException(message.toString());
        }
        return drawable;
    }
}
