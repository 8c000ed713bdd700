/*
 * Connects an image loader to system memory and connectivity events while holding the loader only
 * weakly. The constructor picks a network observer, records its current online state and registers
 * itself for component callbacks. Trim and low-memory events shrink the loader's strong and weak
 * memory caches and its bitmap pool. Once the loader has been garbage-collected, the next
 * connectivity, trim or configuration event calls shutdown, which unregisters the callbacks and
 * stops the observer once.
 */
package app.imageloader;

import kotlin.jvm.internal.Intrinsics;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;

import coil.RealImageLoader;
import coil.network.NetworkObserver;
import androidx.core.content.ContextCompat;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

public final class MemoryAndNetworkCallbacks implements ComponentCallbacks2, NetworkObserver.Listener {
    public final Context context;
    /**
     * Held weakly so that these callbacks, which are registered with the context, don't keep the
     * loader alive.
     */
    public final WeakReference<RealImageLoader> imageLoader;
    public final NetworkObserver networkObserver;
    /**
     * volatile so that a value written by onConnectivityChange is visible to reads on other
     * threads.
     */
    public volatile boolean isOnline;
    public final AtomicBoolean isShutdown;

    public MemoryAndNetworkCallbacks(RealImageLoader imageLoader, Context context, boolean requireOnline) {
        this.context = context;
        this.imageLoader = new WeakReference<>(imageLoader);
        NetworkObserver.Companion ignored = NetworkObserver.Companion;
        coil.util.Logger logger = imageLoader.getLogger();
        NetworkObserver observer;
        createObserver: {
            // The observer is created with true only when requireOnline is set, a
            // ConnectivityManager exists and ACCESS_NETWORK_STATE is granted. Every other path,
            // including a failed attempt, falls through to creating one with false.
            if (requireOnline) {
                ConnectivityManager connectivityManager = ContextCompat.getSystemService(context, ConnectivityManager.class);
                if (connectivityManager != null && (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_NETWORK_STATE") == 0 ? 1 : 0) != 0) {
                    try {
                        observer = ignored.invoke(context, true, this, logger);
                        break createObserver;
                    } catch (Exception e) {
                        // The registration failure is logged rather than rethrown, so construction
                        // still succeeds with the fallback observer.
                        if (logger != null && logger.getLevel() <= 6) {
                            logger.log("NetworkObserver", 6, null,
                                    new RuntimeException("Failed to register network observer.", e));
                        }
                    }
                } else if (logger != null && logger.getLevel() <= 5) {
                    logger.log("NetworkObserver", 5, "Unable to register network observer.", null);
                }
            }
            observer = ignored.invoke(context, false, this, logger);
        }
        networkObserver = observer;
        // The initial state comes from the chosen observer; later changes arrive through
        // onConnectivityChange(boolean).
        isOnline = networkObserver.isOnline();
        isShutdown = new AtomicBoolean(false);
        // Registration comes last, after every field is assigned, so no callback runs against a
        // partly built object.
        this.context.registerComponentCallbacks(this);
    }

    @Override
    public void onConnectivityChange(boolean isOnline) {
        RealImageLoader imageLoader = this.imageLoader.get();
        // A collected loader leaves nothing to update, so the callbacks tear themselves down.
        if (imageLoader == null) {
            shutdown();
            return;
        }
        this.isOnline = isOnline;
        coil.util.Logger logger = imageLoader.getLogger();
        if (logger != null && logger.getLevel() <= 4) {
            logger.log("NetworkObserver", 4, isOnline ? "ONLINE" : "OFFLINE", null);
        }
    }

    @Override
    public void onTrimMemory(int level) {
        RealImageLoader imageLoader = this.imageLoader.get();
        Unit result;
        if (imageLoader == null) {
            result = null;
        } else {
            // The same trim level goes to both memory caches and to the bitmap pool.
            imageLoader.getMemoryCache().getStrongMemoryCache().trimMemory(level);
            imageLoader.getMemoryCache().getWeakMemoryCache().trimMemory(level);
            imageLoader.getBitmapPool().trimMemory(level);
            result = Unit.INSTANCE;
        }
        if (result == null) {
            shutdown();
        }
    }

    public final void shutdown() {
        // getAndSet makes shutdown idempotent: only the first caller, on any thread, unregisters
        // the callbacks and stops the observer.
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
        // Low memory is handled as the most severe trim level, TRIM_MEMORY_COMPLETE.
        onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_COMPLETE);
    }
}
