/*
 * Passes an interstitial's failure and dismissal on to an AdEventListener, tagged with the request
 * given at construction. Shown, click and impression events are ignored. Both forwarded events
 * first clear the ad's showListener.
 */
package ad.mediation;

import kotlin.jvm.internal.Intrinsics;
import adevents.AdError;
import adevents.AdRequest;
import interstitial.InterstitialListener;

public final class InterstitialShowListener implements InterstitialListener {

    public final InterstitialAd ad;

    public final AdShowEvents.AdEventListener listener;

    public final AdRequest request;

    public InterstitialShowListener(InterstitialAd ad, AdShowEvents.AdEventListener listener, AdRequest request) {
        this.ad = ad;
        this.listener = listener;
        this.request = request;
    }

    @Override
    public void onAdShown() {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdFailedToShow(AdError cause) {
        Intrinsics.checkNotNullParameter(cause, "cause");
        // The listener is detached before forwarding, so this step happens even if onShowFailed
        // throws.
        ad.showListener = null;
        listener.onShowFailed(request, cause);
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdDismissed() {
        ad.showListener = null;
        // Dismissal receives only the request and no error.
        listener.onDismissed(request);
    }
}
