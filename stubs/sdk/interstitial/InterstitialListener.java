// Stand-in for the GreedyGame SDK's interstitial show listener, under the name and member names the
// points-table exit interstitial uses (it has no load callbacks).
package interstitial;

import aderror.AdError;

public interface InterstitialListener {
    void onAdImpression();

    void onAdDismissed();

    void onAdFailedToShow(AdError error);

    void onAdShown();

    void onAdCompleted();
}
