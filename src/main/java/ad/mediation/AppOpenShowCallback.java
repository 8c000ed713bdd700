/*
 * Forwards full-screen events from the app-open ad to its AppOpenLoader. c reports shown and
 * impression, d reports opened, a clears the ad and reports closed, and b reports a show failure
 * with the error's text.
 */
package ad.mediation;

import kotlin.jvm.internal.Intrinsics;
public final class AppOpenShowCallback extends d6.i_2 {
    
    public final AppOpenLoader owner;

    public AppOpenShowCallback(AppOpenLoader owner){
        this.owner = owner;
    }

    @Override
    public void c() {
        owner.onAdShown();
        owner.onAdImpression();
    }

    @Override
    public void d() {
        owner.onAdOpened(com.greedygame.core.uii.a_2.a_3.APP_OPEN);
    }

    @Override
    public void a() {
        AppOpenLoader loader = owner;
        // The stored ad is cleared before onAdClosed, so a later getMediatedAd wraps null.
        loader.appOpenAd = null;
        loader.onAdClosed(com.greedygame.core.uii.a_2.a_3.APP_OPEN);
    }

    @Override
    public void b(d6.a_2 error) {
        owner.onAdShowFailed(Intrinsics.stringPlus("Admob app open ad show failed reason - ", error));
    }
}
