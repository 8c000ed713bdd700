/*
 * Loads an AdMob interstitial for the mediation layer and exposes it as a mediated ad. `loadAd`
 * takes the SDK's context and the partner's ad unit id, then requests an ad with AdMob adapter
 * extras from `buildExtras`. A successful load stores the ad in `interstitialAd`, attaches a
 * content callback and reports through `c(b)`. A failed load passes a message to `f`.
 * `createMediatedAd` and `getInterstitialAd` read the stored ad, so they only work after a
 * successful load.
 */
package ad.mediation;

import android.content.Context;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.greedygame.core.GreedyGameAds;
import com.greedygame.core.models.core.NativeMediatedAsset;
import com.greedygame.core.network.model.responses.Partner;
import kotlin.jvm.internal.Intrinsics;

public final class AdMobInterstitial extends InterstitialAdBase {

    public m6.a_2 interstitialAd;

    public AdMobInterstitial(com.greedygame.sdkx.core.b_2.a_2 config, SdkHelper sdkHelper, int i) {
        super(config, resolveSdkHelper(sdkHelper, i));
    }

    // Bit 2 of the mask selects the shared helper instead of the given one.
    private static SdkHelper resolveSdkHelper(SdkHelper sdkHelper, int i) {
        if ((i & 2) != 0) sdkHelper = SdkHelper.Companion.instance;
        // This runs after the mask substitution, so it fails only when no bit-2 swap happened and
        // the given helper is null.
        Intrinsics.checkNotNullParameter(sdkHelper, "sdkHelper");
        return sdkHelper;
    }

    @Override
    public com.greedygame.core.mediation.b_2<?> createMediatedAd() {
        // Wraps the loaded ad with an asset whose fields are all null; `getInterstitialAd` throws
        // here if no ad has loaded yet.
        return new com.greedygame.core.mediation.b_2<>(getInterstitialAd(), new NativeMediatedAsset(null, null, null, null, null, null, null, null, null, null, 1023, null), b);
    }

    @Override
    public void loadAd() {
        Context context;
        GreedyGameAds greedyGameAds = GreedyGameAds.h.getINSTANCE$com_greedygame_sdkx_core();

        String adUnitId;
        if(greedyGameAds == null) {
            context = null;
        } else {
            context = greedyGameAds.a().q;
        }

        // With no SDK instance or no context the load stops silently, without reaching the failure
        // callback `f`.
        if(context == null) {
            return;
        }
        Partner partner;
        partner = g.r.v;
        if(partner == null) {
            adUnitId = null;
        } else {
            adUnitId = partner.t;
        }

        // A missing partner or ad unit id also ends the load silently.
        if(adUnitId ==  null) {
            return;
        }

        d6.e_2.a_2 request = new d6.e_2.a_2();
        request.a((Class<Object>) (Class) AdMobAdapter.class, buildExtras());
        m6.a_2.a(context, adUnitId, new d6.e_2(request), new m6.b_2() {
            @Override
            public void b(Object loadedAd) {
                // Only a non-null ad gets the content callback, but `c(b)` reports success either
                // way.
                interstitialAd = (m6.a_2) loadedAd;
                if (interstitialAd != null) {
                    getInterstitialAd().b(new InterstitialContentCallback(AdMobInterstitial.this));
                }
                AdMobInterstitial.this.c(b);
            }

            @Override
            public void a(d6.j_2 error) {
                // The message carries the error's string form after the fixed prefix.
                f(Intrinsics.stringPlus("Admob interstitial ad load failed reason- ", error));
            }
        });
    }

    /**
     * Throws an uninitialized-property exception naming `interstitialAd` when called before a
     * successful load.
     */
    public final m6.a_2 getInterstitialAd() {
        m6.a_2 ad = interstitialAd;
        if (ad != null) {
            return ad;
        }
        Intrinsics.throwUninitializedPropertyAccessException("interstitialAd");
        throw null;
    }
}
