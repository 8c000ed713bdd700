package app.imageloader;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import coil.request.ImageRequest;

import coil.size.ViewSizeResolver;

public final class ImageRequestUtilsKt {
    /** Return a mapper that can handle [data] or null, if there isn't one. */
    public static final <T> coil.fetch.Fetcher<T> findMapper(ImageRequest request, T data) {
        Intrinsics.checkNotNullParameter(data, "data");
        kotlin.Pair pair = request.getFetcher();
        // With no stored pair, no mapper applies, so null is returned rather than an exception.
        if (pair == null) {
            return null;
        }
        coil.fetch.Fetcher mapper = (coil.fetch.Fetcher) pair.getFirst();
        // A mapper exists but its declared type does not accept this data, so this throws instead
        // of returning null.
        if (!((Class) pair.getSecond()).isAssignableFrom(data.getClass())) {
            String message = mapper.getClass().getName() + " cannot handle data with type " + data.getClass().getName() + ".";
            throw new IllegalStateException(message.toString());
        }
        return mapper;
    }

    /** Return 'true' for the second mode, and for the third one only in the cases checked below. */
    public static final boolean isImmediate(ImageRequest request) {
        // Ordinal 0 gives false and 1 gives true; 2 depends on the checks below; any other value
        // throws.
        int ordinal = request.getPrecision().ordinal();
        boolean result = false;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                // Target and size resolver both reference the same ImageView.
                coil.target.Target target = request.getTarget();
                if (target instanceof coil.target.ViewTarget && ((coil.target.ViewTarget) target).getView() instanceof ImageView) {
                    coil.size.SizeResolver sizeResolver = request.getSizeResolver();
                    if (sizeResolver instanceof ViewSizeResolver && ((ViewSizeResolver) sizeResolver).getView() == ((coil.target.ViewTarget) request.getTarget()).getView()) {
                        return true;
                    }
                }
                // Otherwise true only when no size resolver was set and the default DisplaySizeResolver is used.
                return request.getDefined().getSizeResolver() == null && request.getSizeResolver() instanceof coil.size.DisplaySizeResolver;
            }
            result = true;
        }
        return result;
    }

    /**
     * Resolve the placeholder drawable: [cached] if set, else the drawable for [transientResId]
     * (null for 0), else [staticPlaceholder].
     */
    public static final Drawable resolvePlaceholder(ImageRequest request, Drawable cached, Integer transientResId, Drawable staticPlaceholder) {
        if (cached == null) {
            if (transientResId != null) {
                // A resource ID of 0 means no placeholder, so the loader is never called with it.
                if (transientResId.intValue() == 0) {
                    cached = null;
                } else {
                    cached = DrawableExtensionsKt.loadDrawableOrThrow(request.getContext(), transientResId);
                }
            } else {
                cached = staticPlaceholder;
            }
        }
        return cached;
    }
}
