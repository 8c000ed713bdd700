// Stand-in for the GreedyGame SDK's unit init callback.
package callbacks;

import ad.mediation.AdContainer;
import config.UnitConfig;

public interface InitCallback {
    void onAdPrepared(UnitConfig unitConfig, AdContainer container);

    void onInitFinished(UnitConfig unitConfig);

    void onInitFailed(UnitConfig unitConfig, String reason);
}
