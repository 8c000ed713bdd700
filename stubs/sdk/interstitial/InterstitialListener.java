// Stand-in for the GreedyGame SDK's interstitial listener, under the name the code uses. Its callers use
// two member sets (the points-table exit interstitial and the SDK's show listener: show events; the
// SDK's prefetch callback: load events), so every member has an empty default.
package interstitial;

import aderror.AdError;

public interface InterstitialListener {
    default void onAdImpression() {
    }

    default void onAdDismissed() {
    }

    default void onAdFailedToShow(AdError error) {
    }

    default void onAdFailedToShow(adevents.AdError error) {
    }

    default void onAdShown() {
    }

    default void onAdCompleted() {
    }

    default void onAdClicked() {
    }

    default void onAdClosed() {
    }

    default void onAdOpened() {
    }

    default void onFailed(model.AdError cause) {
    }

    default void onLoaded() {
    }
}
