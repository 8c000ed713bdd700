// Stand-in for the GreedyGame SDK's app-open show callback, under the name the code uses.
package appopen;

import adevents.AdError;

public interface AdCallback {
    void onAdShown();

    void onAdClicked();

    void onAdFailedToShow(AdError cause);

    void onAdImpression();

    void onAdDismissed();
}
