// Stand-in for the GreedyGame SDK's prefetch listener, under the name and member names the app code uses.
package vc;

import yc.AdError;

public interface PrefetchListener {
    void onPrefetchFailed(String unitId, AdError cause);

    void onPrefetchSuccess(String unitId);

    void onPrefetchReset();
}
