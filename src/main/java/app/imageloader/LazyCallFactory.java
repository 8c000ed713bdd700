package app.imageloader;

import kotlin.jvm.internal.Intrinsics;
import ve.d0_2;

/** Call factory that only resolves the wrapped lazy factory when a call is created. */
public final class LazyCallFactory implements ve.f_2.a_2 {
    public final kotlin.Lazy lazy;

    @Override
    public final ve.f_2 a(d0_2 request) {
        // The constructor only stores the lazy value; it is read here, on each call creation.
        kotlin.Lazy lazy = this.lazy;
        Intrinsics.checkNotNullParameter(lazy, "$lazy");
        return ((ve.f_2.a_2) lazy.getValue()).a(request);
    }

    public LazyCallFactory(kotlin.Lazy lazy) {
        this.lazy = lazy;
    }
}
