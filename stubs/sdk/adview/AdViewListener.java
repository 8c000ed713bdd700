// Stand-in for the GreedyGame SDK's GGAdview load callback, under the name and member names the
// points-table banner uses.
package adview;

import aderror.AdError;

public interface AdViewListener {
    void onAdClicked();

    void onAdClosed();

    void onAdFailedToLoad(AdError error);

    void onAdLoaded();

    void onAdOpened();
}
