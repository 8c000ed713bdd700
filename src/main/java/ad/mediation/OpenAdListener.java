/*
 * Passes an app-open ad's show failure and dismissal on to an AdEventListener, together with the
 * original request. Shown, click and impression events do nothing. Both forwarded paths first set
 * the app-open implementation's field s to null, so the listener is called only after that field
 * is cleared, for failure and dismissal alike.
 */
package ad.mediation;

import kotlin.jvm.internal.Intrinsics;
import com.greedygame.core.app_open_ads.core.GGAppOpenAdsImpl;

import adevents.AdError;
import adevents.AdRequest;
import appopen.AdCallback;

public final class OpenAdListener implements AdCallback {

    public final AdRequest request;

    public final AdShowEvents.AdEventListener listener;

    public final GGAppOpenAdsImpl impl;

    public OpenAdListener(GGAppOpenAdsImpl impl, AdShowEvents.AdEventListener listener, AdRequest request) {
        this.impl = impl;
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
        // The field is cleared before forwarding, so it is already null when onShowFailed runs.
        impl.s = null;
        listener.onShowFailed(request, cause);
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdDismissed() {
        impl.s = null;
        // Dismissal passes only the request and no error.
        listener.onDismissed(request);
    }
}
