/*
 * Creates partial wake locks for WorkManager, prefixing each tag with "WorkManager: " and
 * recording every lock it creates, with its tag, in a shared map.
 */
package app.work;

import android.content.Context;
import android.os.PowerManager;

import java.util.WeakHashMap;

import androidx.work.Logger;

public class WakeLocks {

    public static final String TAG = Logger.tagWithPrefix("WakeLocks");

    /**
     * Weak keys let an entry drop out once its lock is no longer referenced elsewhere; access is
     * synchronized because WeakHashMap is not thread-safe.
     */
    public static final WeakHashMap<PowerManager.WakeLock, String> wakeLocks = new WeakHashMap<>();

    public static PowerManager.WakeLock acquireWakeLock(Context context, String tag) {
        String wakeLockTag = "WorkManager: " + tag;
        PowerManager pm = (PowerManager) context.getApplicationContext()
                .getSystemService(Context.POWER_SERVICE);

        PowerManager.WakeLock wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, wakeLockTag);
        synchronized (wakeLocks) {
            wakeLocks.put(wakeLock, wakeLockTag);
        }
        return wakeLock;
    }
}
