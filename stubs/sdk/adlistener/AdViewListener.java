// Stand-in for the GreedyGame SDK's GGAdview load callback, under the name the match dialogs use.
// The two dialogs name its failure callback onAdFailed and onAdFailedToLoad; the ad view calls
// onAdFailedToLoad, which by default hands on to onAdFailed.
package adlistener;

import aderror.AdError;

public interface AdViewListener {
    default void onAdLoaded() {
    }

    default void onAdFailedToLoad(AdError error) {
        onAdFailed(error);
    }

    default void onAdFailed(AdError error) {
    }

    default void onAdOpened() {
    }

    default void onAdClosed() {
    }

    default void onAdClicked() {
    }

    default void onAdImpression() {
    }
}
