package app.imageloader;

import kotlin.jvm.internal.Intrinsics;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;

import app.cricket.dispatch.i_2;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

import td.o_2;

public final class MemoryAndNetworkCallbacks implements ComponentCallbacks2, m2.c_2.a_2 {
    public final Context context;
    /**
     * Held weakly so these callbacks do not keep the loader alive; once it is collected, any
     * callback shuts this down.
     */
    public final WeakReference<i_2> imageLoader;
    public final m2.c_2 networkObserver;
    public volatile boolean isOnline;
    public final AtomicBoolean isShutdown;

    public MemoryAndNetworkCallbacks(i_2 imageLoader, Context context, boolean requireOnline) {
        this.context = context;
        this.imageLoader = new WeakReference<>(imageLoader);
        int ignored = m2.c_2.a;
        Logger logger = imageLoader.h;
        m2.c_2 observer;
        createObserver: {
            if (requireOnline) {
                ConnectivityManager connectivityManager = d0.a_2.c(context, ConnectivityManager.class);
                // A real observer needs the ConnectivityManager service and the
                // ACCESS_NETWORK_STATE permission; without them, a level 5 warning is logged.
                if (connectivityManager != null && (d0.a_2.a(context, "android.permission.ACCESS_NETWORK_STATE") == 0 ? 1 : 0) != 0) {
                    try {
                        observer = new m2.d_2(connectivityManager, this);
                        break createObserver;
                    } catch (Exception e) {
                        if (logger != null) {
                            f.h_2.g(logger, "NetworkObserver",
                                    new RuntimeException("Failed to register network observer.", e));
                        }
                    }
                } else if (logger != null && logger.getMinLevel() <= 5) {
                    logger.log("NetworkObserver", 5, "Unable to register network observer.", null);
                }
            }
            // Fallback when online tracking is off, unavailable or failed to register; a
            // successful registration breaks out before this line.
            observer = m2.a_2.b;
        }
        networkObserver = observer;
        // The initial state comes from the chosen observer; later changes arrive through
        // a(boolean).
        isOnline = networkObserver.a();
        isShutdown = new AtomicBoolean(false);
        // Registered last, so every field is assigned before any callback can use it.
        this.context.registerComponentCallbacks(this);
    }

    @Override
    public void a(boolean isOnline) {
        i_2 imageLoader = this.imageLoader.get();
        if (imageLoader == null) {
            shutdown();
            return;
        }
        this.isOnline = isOnline;
        Logger logger = imageLoader.h;
        if (logger != null && logger.getMinLevel() <= 4) {
            logger.log("NetworkObserver", 4, isOnline ? "ONLINE" : "OFFLINE", null);
        }
    }

    @Override
    public void onTrimMemory(int level) {
        i_2 imageLoader = this.imageLoader.get();
        o_2 result;
        if (imageLoader == null) {
            result = null;
        } else {
            imageLoader.d.a.c(level);
            imageLoader.d.b.c(level);
            imageLoader.c.c(level);
            result = o_2.a;
        }
        if (result == null) {
            shutdown();
        }
    }

    public final void shutdown() {
        // getAndSet lets shutdown run at most once, even when several callbacks reach it.
        if (isShutdown.getAndSet(true)) {
            return;
        }
        context.unregisterComponentCallbacks(this);
        networkObserver.shutdown();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        if (imageLoader.get() == null) {
            shutdown();
        }
    }

    @Override
    public void onLowMemory() {
        // Low memory is handled as the most severe trim level.
        onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_COMPLETE);
    }
}
