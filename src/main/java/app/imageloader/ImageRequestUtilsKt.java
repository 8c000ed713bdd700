package app.imageloader;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import n2.i_2;

import o2.j_2;

public final class ImageRequestUtilsKt {
    /** Return a mapper that can handle [data] or null, if there isn't one. */
    public static final <T> i2.g_2<T> findMapper(i_2 request, T data) {
        Intrinsics.checkNotNullParameter(data, "data");
        td.i_2 pair = request.h;
        // With no stored pair, no mapper applies, so null is returned rather than an exception.
        if (pair == null) {
            return null;
        }
        i2.g_2 mapper = (i2.g_2) pair.r;
        // A mapper exists but its declared type does not accept this data, so this throws instead
        // of returning null.
        if (!((Class) pair.s).isAssignableFrom(data.getClass())) {
            String message = mapper.getClass().getName() + " cannot handle data with type " + data.getClass().getName() + ".";
            throw new IllegalStateException(message.toString());
        }
        return mapper;
    }

    /** Return 'true' for the second mode, and for the third one only in the cases checked below. */
    public static final boolean isImmediate(i_2 request) {
        // Ordinal 0 gives false and 1 gives true; 2 depends on the checks below; any other value
        // throws.
        int ordinal = request.r.ordinal();
        boolean result = false;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new td.g_2();
                }
                // Target and size resolver both reference the same ImageView.
                p2.b_2 target = request.c;
                if (target instanceof p2.c_2 && ((p2.c_2) target).a() instanceof ImageView) {
                    o2.i_2 sizeResolver = request.n;
                    if (sizeResolver instanceof j_2 && ((j_2) sizeResolver).a() == ((p2.c_2) request.c).a()) {
                        return true;
                    }
                }
                // Otherwise true only when request.G.b is null and the size resolver is an o2.a_2.
                return request.G.b == null && request.n instanceof o2.a_2;
            }
            result = true;
        }
        return result;
    }

    /**
     * Resolve the placeholder drawable: [cached] if set, else the drawable for [transientResId]
     * (null for 0), else [staticPlaceholder].
     */
    public static final Drawable resolvePlaceholder(i_2 request, Drawable cached, Integer transientResId, Drawable staticPlaceholder) {
        if (cached == null) {
            if (transientResId != null) {
                // A resource ID of 0 means no placeholder, so the loader is never called with it.
                if (transientResId.intValue() == 0) {
                    cached = null;
                } else {
                    cached = DrawableExtensionsKt.loadDrawableOrThrow(request.a, transientResId);
                }
            } else {
                cached = staticPlaceholder;
            }
        }
        return cached;
    }
}
