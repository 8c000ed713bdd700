/*
 * Turns an ad view's load result into prefetch callbacks. On success or failure it logs under the
 * "PrefetchHelper" tag, calls `adView.T()`, then reports the original request to the
 * `AdEventListener`. Close, click and impression events do nothing, since only the load outcome
 * matters for a prefetch.
 */
package ad.mediation;

import com.greedygame.core.adview.core.GGAdViewImpl;

import ad.mediation.PrefetchHelper.AdEventListener;
import adview.AdViewListener;
import kotlin.jvm.internal.Intrinsics;
import logging.Logger;
import model.AdError;
import model.AdRequest;

public final class PrefetchCallback implements AdViewListener {
    public final AdRequest request;
    public final GGAdViewImpl adView;
    public final AdEventListener callback;

    public PrefetchCallback(AdRequest request, GGAdViewImpl adView, AdEventListener callback) {
        this.request = request;
        this.adView = adView;
        this.callback = callback;
    }

    @Override
    public void onFailed(AdError cause) {
        // A null cause throws here, before logging, `T()` or the callback.
        Intrinsics.checkNotNullParameter(cause, "cause");
        Logger.log("PrefetchHelper", Intrinsics.stringPlus("Ad prefetch failed ", cause));
        // `T()` runs before the callback on both paths, so the view's step completes before the
        // listener reacts.
        adView.T();
        callback.onPrefetchFailed(request, cause);
    }

    @Override
    public void onLoaded() {
        Logger.log("PrefetchHelper", Intrinsics.stringPlus("Ad prefetched ", request));
        adView.T();
        callback.onPrefetched(request);
    }

    @Override
    public void onClose() {}

    @Override
    public void onClick() {}

    @Override
    public void onImpression() {}
}
