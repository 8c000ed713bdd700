package app.imageloader;

import ve.d0_2;

/** Call factory that only resolves the wrapped lazy factory when a call is created. */
public final class LazyCallFactory implements ve.f_2.a_2 {
    public final td.e_2 lazy;

    @Override
    public final ve.f_2 a(d0_2 request) {
        // The constructor only stores the lazy value; it is read here, on each call creation.
        td.e_2 lazy = this.lazy;
        fe.h_2.e(lazy, "$lazy");
        return ((ve.f_2.a_2) lazy.getValue()).a(request);
    }

    public LazyCallFactory(td.e_2 lazy) {
        this.lazy = lazy;
    }
}
