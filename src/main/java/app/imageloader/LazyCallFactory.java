package app.imageloader;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.Request;

/** Call factory that only resolves the wrapped lazy factory when a call is created. */
public final class LazyCallFactory implements okhttp3.Call.Factory {
    public final kotlin.Lazy lazy;

    @Override
    public final okhttp3.Call newCall(Request request) {
        // The constructor only stores the lazy value; it is read here, on each call creation.
        kotlin.Lazy lazy = this.lazy;
        Intrinsics.checkNotNullParameter(lazy, "$lazy");
        return ((okhttp3.Call.Factory) lazy.getValue()).newCall(request);
    }

    public LazyCallFactory(kotlin.Lazy lazy) {
        this.lazy = lazy;
    }
}
