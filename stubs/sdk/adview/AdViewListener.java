// Stand-in for the GreedyGame SDK's ad-view listener, under the name the code uses (adview.AdViewListener).
// Its callers use two names for the failure callback, and the SDK's prefetch callback a third member
// set (onFailed, onLoaded, onClose, onClick, onImpression), so all are here; each has an empty default.
package adview;

import aderror.AdError;

public interface AdViewListener {
    default void onAdLoaded() {
    }

    default void onAdFailedToLoad(AdError error) {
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

    default void onFailed(model.AdError cause) {
    }

    default void onLoaded() {
    }

    default void onClose() {
    }

    default void onClick() {
    }

    default void onImpression() {
    }
}
