package app.core;

import a9.w0_2;

import com.fenlavik.cricketscores.app.CricketApp;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Unit;

import y2.KoinModules;

/**
 * Configuration block passed to Koin startup for the app. It always returns Unit.
 */
public final class KoinStartup extends Lambda implements Function1 {
    public final CricketApp $this_startKoin;

    public KoinStartup(CricketApp app) {
        super(1);
        this.$this_startKoin = app;
    }

    @Override
    public Object invoke(Object obj) {
        tf.d_2 $this$startKoin = (tf.d_2) obj;
        Intrinsics.checkNotNullParameter($this$startKoin, "$this$startKoin");
        zf.b_2 level = zf.b_2.ERROR;
        Intrinsics.checkNotNullParameter($this$startKoin, "<this>");
        Intrinsics.checkNotNullParameter(level, "level");
        tf.b_2 koin = $this$startKoin.a;
        of.a_2 logger = new of.a_2(level);
        Objects.requireNonNull(koin);
        Intrinsics.checkNotNullParameter(logger, "logger");
        // The ERROR-level logger is installed before any level check below, so those checks use
        // it.
        koin.c = logger;
        CricketApp androidContext = this.$this_startKoin;
        Intrinsics.checkNotNullParameter($this$startKoin, "<this>");
        Intrinsics.checkNotNullParameter(androidContext, "androidContext");
        zf.c_2 koinLogger = $this$startKoin.a.c;
        zf.b_2 level2 = zf.b_2.INFO;
        if (koinLogger.d(level2)) {
            $this$startKoin.a.c.c("[init] declare Android Context");
        }
        // The Android context is registered in its own module before appModule.
        $this$startKoin.a.a(f.h_2.e(w0_2.k(false, new nf.b_2(androidContext), 1)), true);
        ag.a_2 appModule = KoinModules.appModule;
        Intrinsics.checkNotNullParameter(appModule, "modules");
        List modules = f.h_2.e(appModule);
        Intrinsics.checkNotNullParameter(modules, "modules");
        // With INFO enabled, loading runs through the timed path and the definition count is
        // logged. Otherwise the same modules load directly, without timing.
        if ($this$startKoin.a.c.d(level2)) {
            double durationMs = j.a_2.m(new tf.c_2($this$startKoin, modules));
            int size = ((Map) $this$startKoin.a.b.t_3).size();
            $this$startKoin.a.c.c("loaded " + size + " definitions - " + durationMs + " ms");
        } else {
            $this$startKoin.a.a(modules, $this$startKoin.b);
        }
        return Unit.INSTANCE;
    }
}
