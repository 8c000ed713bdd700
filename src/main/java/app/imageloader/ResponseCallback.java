package app.imageloader;

import kotlin.jvm.internal.Intrinsics;
import ee.l_2;

import java.io.IOException;

import td.o_2;

import ve.h0_2;

public final class ResponseCallback implements ve.g_2, l_2 {
    public final ve.f_2 call;
    public final oe.g_2<h0_2> continuation;

    @Override
    public Object A(Object cause) {
        Throwable throwable = (Throwable) cause;
        try {
            // Any error thrown while cancelling is ignored; the cause argument is unused.
            call.cancel();
        } catch (Throwable e) {
            // Do nothing.
        }
        return o_2.a;
    }

    public ResponseCallback(ve.f_2 call, oe.g_2<? super h0_2> continuation) {
        this.call = call;
        this.continuation = (oe.g_2<h0_2>) continuation;
    }

    @Override
    public void a(ve.f_2 call, IOException e) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(e, "e");
        // When call.g() is true the failure is dropped and the continuation is not resumed with
        // it.
        if (!call.g()) {
            continuation.h(q.a_2.c(e));
        }
    }

    @Override
    public void b(ve.f_2 call, h0_2 response) {
        Intrinsics.checkNotNullParameter(call, "call");
        continuation.h(response);
    }
}
