/*
 * Configures a Koin application at startup. It installs an Android logger at ERROR level,
 * registers the app as the Android context, then loads the single app module. The instance is a
 * one-argument function that is invoked with the KoinApplication. The app is captured at
 * construction and read on each call. The logger is set first, so the later INFO checks consult it
 * rather than the previous logger.
 */
package app.core;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.android.logger.AndroidLogger;
import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import org.koin.core.logger.Level;
import org.koin.core.logger.Logger;
import org.koin.core.module.Module;
import org.koin.core.time.MeasureKt;
import kotlin.collections.CollectionsKt;

import com.fenlavik.cricketscores.app.CricketApp;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;

public final class KoinStartup extends Lambda implements Function1 {
    /**
     * This is the app passed to the constructor, and it becomes the Android context on every call
     * to invoke.
     */
    public final CricketApp $this_startKoin;

    public KoinStartup(CricketApp app) {
        super(1);
        this.$this_startKoin = app;
    }

    @Override
    public Object invoke(Object obj) {
        KoinApplication $this$startKoin = (KoinApplication) obj;
        Intrinsics.checkNotNullParameter($this$startKoin, "$this$startKoin");
        Level level = Level.ERROR;
        Intrinsics.checkNotNullParameter($this$startKoin, "<this>");
        Intrinsics.checkNotNullParameter(level, "level");
        Koin koin = $this$startKoin.getKoin();
        // The level chosen here decides whether the INFO branches below run.
        AndroidLogger logger = new AndroidLogger(level);
        Objects.requireNonNull(koin);
        Intrinsics.checkNotNullParameter(logger, "logger");
        koin.setupLogger(logger);
        CricketApp androidContext = this.$this_startKoin;
        Intrinsics.checkNotNullParameter($this$startKoin, "<this>");
        Intrinsics.checkNotNullParameter(androidContext, "androidContext");
        Logger koinLogger = $this$startKoin.getKoin().getLogger();
        Level level2 = Level.INFO;
        // This message is logged only when the installed logger accepts INFO messages.
        if (koinLogger.isAt(level2)) {
            $this$startKoin.getKoin().getLogger().info("[init] declare Android Context");
        }
        // The context must be declared before the modules load, so that their definitions can
        // resolve it.
        KoinExtKt.androidContext($this$startKoin, androidContext);
        Module appModule = KoinModules.appModule;
        Intrinsics.checkNotNullParameter(appModule, "modules");
        List modules = CollectionsKt.listOf(appModule);
        Intrinsics.checkNotNullParameter(modules, "modules");
        if ($this$startKoin.getKoin().getLogger().isAt(level2)) {
            // Times the module load in milliseconds, then reports the registry size. A load of 12
            // definitions taking 3.4 ms logs "loaded 12 definitions - 3.4 ms".
            double durationMs = MeasureKt.measureDuration(() -> { $this$startKoin.getKoin().loadModules(modules, true); return Unit.INSTANCE; });
            int size = $this$startKoin.getKoin().getInstanceRegistry().size();
            $this$startKoin.getKoin().getLogger().info("loaded " + size + " definitions - " + durationMs + " ms");
        } else {
            // This is the same load without timing or logging, taken when INFO is not enabled.
            $this$startKoin.getKoin().loadModules(modules, true);
        }
        // Returns Unit because Function1 must return a value.
        return Unit.INSTANCE;
    }
}
