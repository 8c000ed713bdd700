// Stand-in for the Facebook SDK's FacebookSdk settings, under the name the code uses: the enabled
// logging behaviours and the progress threshold (the SDK's default, 64 KiB).
package progress;

import java.util.HashSet;
import java.util.concurrent.atomic.AtomicLong;

public final class SdkConfig {
    public static final HashSet<com.facebook.c_2> loggers = new HashSet<>();
    public static final AtomicLong progressThreshold = new AtomicLong(65536);

    private SdkConfig() {
    }
}
