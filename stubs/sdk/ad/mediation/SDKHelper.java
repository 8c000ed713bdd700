// Stand-in for the GreedyGame SDK's SDKHelper as the bid handler names it (Companion.INSTANCE;
// getStorageBasePath = the SDK's asset cache directory).
package ad.mediation;

import com.greedygame.core.AppConfig;

public final class SDKHelper {
    public static final class Companion {
        public static final Companion INSTANCE = new Companion();

        private Companion() {
        }

        public String getStorageBasePath() {
            return AppConfig.basePath;
        }
    }
}
