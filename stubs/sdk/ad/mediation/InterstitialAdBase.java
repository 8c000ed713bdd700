// Stand-in for the GreedyGame SDK's full-screen mediation base, with both member vocabularies the code
// uses (b / partner = the partner; g = the options; c / onAdLoaded = loaded; f / onAdLoadFailed =
// failed). The SDK's listeners are not stood in, so each event is only logged.
package ad.mediation;

import android.os.Bundle;
import android.util.Log;

import com.greedygame.core.network.model.responses.Partner;

/**
 * Every event hook only writes a line under the GreedyGame tag; c and f forward to the load hooks,
 * createMediatedAd gives null, and the SdkHelper constructor ignores its helper and fixes the
 * format to INTERSTITIAL.
 */
public abstract class InterstitialAdBase {
    public final com.greedygame.sdkx.core.b_2.a_2 g;
    public final Partner b;
    public final Partner partner;
    public final AdFormats.AdFormat format;

    public InterstitialAdBase(com.greedygame.sdkx.core.b_2.a_2 options, SdkHelper sdkHelper) {
        this(options, AdFormats.AdFormat.INTERSTITIAL);
    }

    public InterstitialAdBase(com.greedygame.sdkx.core.b_2.a_2 options, AdFormats.AdFormat format) {
        this.g = options;
        this.partner = options.r == null ? null : options.r.v;
        this.b = partner;
        this.format = format;
    }

    public abstract void loadAd();

    public com.greedygame.core.mediation.b_2<?> createMediatedAd() {
        return null;
    }

    public com.greedygame.core.mediation.b_2<?> getMediatedAd() {
        return createMediatedAd();
    }

    public Bundle buildExtras() {
        return new Bundle();
    }

    public Bundle buildNetworkExtras() {
        return buildExtras();
    }

    public void c(Partner loaded) {
        onAdLoaded(loaded);
    }

    public void f(String reason) {
        onAdLoadFailed(reason);
    }

    public void onAdLoaded(Partner loaded) {
        Log.d("GreedyGame", format + " ad loaded");
    }

    public void onAdLoadFailed(String reason) {
        Log.d("GreedyGame", format + " ad load failed: " + reason);
    }

    public void onAdShown() {
        Log.d("GreedyGame", format + " ad shown");
    }

    public void onAdImpression() {
        Log.d("GreedyGame", format + " ad impression");
    }

    public void onAdOpened(com.greedygame.core.uii.a_2.a_3 type) {
        Log.d("GreedyGame", type + " ad opened");
    }

    public void onAdClosed(com.greedygame.core.uii.a_2.a_3 type) {
        Log.d("GreedyGame", type + " ad closed");
    }

    public void onAdShowFailed(String reason) {
        Log.d("GreedyGame", format + " ad show failed: " + reason);
    }
}
