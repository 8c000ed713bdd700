/*
 * Relays the prefetch outcome of an interstitial to an `AdEventListener`, together with the
 * request that started it. Both outcomes first clear the holder's `pendingListener`, so the holder
 * stops pointing at this callback before the listener runs. Display events such as click, open,
 * impression and close are ignored.
 */
package ad.mediation;

import ad.mediation.PrefetchHelper.AdEventListener;
import interstitial.InterstitialListener;
import kotlin.jvm.internal.Intrinsics;
import model.AdError;
import model.AdRequest;

public final class InterstitialCallback implements InterstitialListener {
    public final InterstitialAdHolder interstitial;
    public final AdEventListener listener;
    public final AdRequest request;

    public InterstitialCallback(InterstitialAdHolder interstitial, AdEventListener listener, AdRequest request) {
        this.interstitial = interstitial;
        this.listener = listener;
        this.request = request;
    }

    @Override
    public void onAdClicked() { }

    @Override
    public void onAdClosed() { }

    @Override
    public void onAdImpression() { }

    @Override
    public void onAdOpened() { }

    @Override
    public void onFailed(AdError cause) {
        // A null cause throws here, before `pendingListener` is cleared or the listener is told.
        Intrinsics.checkNotNullParameter(cause, "cause");
        interstitial.pendingListener = null;
        listener.onPrefetchFailed(request, cause);
    }

    @Override
    public void onLoaded() {
        interstitial.pendingListener = null;
        listener.onPrefetched(request);
    }
}
