/*
 * Requests an app-open ad through the AdMob SDK's internal loader classes and reports the result
 * to the InterstitialAdBase callbacks. loadAd builds the request, gets the Application from
 * GreedyGameAds and passes in a callback. On success that callback stores the ad and its load
 * time, then calls onAdLoaded. getMediatedAd wraps whatever appOpenAd holds at that moment
 * together with partner, and AppOpenShowCallback sets that field back to null when the ad closes.
 */
package ad.mediation;

import kotlin.jvm.internal.Intrinsics;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.greedygame.core.GreedyGameAds;
import com.greedygame.core.app_open_ads.core.GGAppOpenAdsImpl;
import com.greedygame.core.models.core.NativeMediatedAsset;

import appopen.Orientation;
import i7.cl;
import i7.ex;
import i7.gg_2;
import i7.gm;
import i7.hl;
import i7.ml;
import i7.tn;
import i7.un;
import i7.wk;
import i7.xk;

import java.util.Date;

public final class AppOpenLoader extends InterstitialAdBase {


    public f6.a_2 appOpenAd;
    /**
     * Wall-clock milliseconds from Date.getTime, set on each successful load; it stays 0 until the
     * first success.
     */
    public long lastLoadTime;
    public final long timeout = 4L;


    public AppOpenLoader(com.greedygame.sdkx.core.b_2.a_2 options) {
        super(options, AdFormats.AdFormat.APP_OPEN);
    }


    @Override
    public com.greedygame.core.mediation.b_2<f6.a_2> getMediatedAd() {
        // appOpenAd is null before any successful load and again after AppOpenShowCallback handles
        // a close, so the wrapped ad may be null.
        return new com.greedygame.core.mediation.b_2<>(appOpenAd, new NativeMediatedAsset(null, null, null, null, null, null, null, null, null, null, 1023, null), partner);
    }


    @Override
    public void loadAd() {
        f6.a_2.a_3 loadCallback = new f6.a_2.a_3() {
            @Override
            public void b(Object o) {
                f6.a_2 ad = (f6.a_2) o;
                // The time and the ad are both stored before onAdLoaded runs, so code reacting to
                // that call already sees them.
                lastLoadTime = new Date().getTime();
                appOpenAd = ad;
                onAdLoaded(partner);
            }

            @Override
            public void a(d6.j_2 error) {
                onAdLoadFailed(Intrinsics.stringPlus("Admob app open ad load failed reason -  ", error));
            }
        };


        tn requestBuilder = new tn();
        // A fixed identifier goes into the builder's d list and is taken out again below when the
        // network extras set _emulatorLiveAds to true.
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        Bundle extras = buildNetworkExtras();
        requestBuilder.b.putBundle(AdMobAdapter.class.getName(), extras);
        if (AdMobAdapter.class.equals(AdMobAdapter.class) && extras.getBoolean("_emulatorLiveAds")) {
            requestBuilder.d.remove("B3EEABB8EE11C2BE770B684D95219ECB");
        }
        un adRequest = new un(requestBuilder);


        GGAppOpenAdsImpl appOpenAds = GGAppOpenAdsImpl.w;
        // Portrait maps to 1 and any other orientation maps to 2.
        int orientation = GGAppOpenAdsImpl.x.t == Orientation.PORTRAIT ? 1 : 2;
        GreedyGameAds ads = GreedyGameAds.h.getINSTANCE$com_greedygame_sdkx_core();
        Object result = null;
        // With no GreedyGameAds instance the application stays null, and the precondition check
        // below then throws.
        if (ads == null) {
            result = null;
        } else {
            result = (Application) ads.a().q;
        }
        Application application = (Application) result;
        String format = partner.t;


        // Both checks throw NullPointerException before any request is built, and the catch below
        // handles only RemoteException, so this leaves loadAd without reaching onAdLoadFailed.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(application, "Context cannot be null.");
        com.google.android.gms.common.internal.Preconditions.checkNotNull(format, "adUnitId cannot be null.");

        ex adLoadCallback = new ex();
        wk requestConverter = wk.a;
        try {
            gm adInstance = (gm) new hl(ml.f.b, application, xk.f(), format, adLoadCallback, 1)
                    .d(application, false);
            cl orientationParams = new cl(orientation);

            // If no instance comes back, loadAd returns without calling either load callback.
            if (adInstance != null) {
                // The orientation, the wrapped load callback and the converted request are passed
                // in that order, with the request last.
                adInstance.H2(orientationParams);
                adInstance.T1(new gg_2(loadCallback, format));
                adInstance.g0(requestConverter.a(application, adRequest));
            }
        } catch (RemoteException e) {
            // A remote failure is logged and reported through onAdLoadFailed.
            f.m_2.v("#007 Could not call remote method.", e);
            onAdLoadFailed(Intrinsics.stringPlus("Admob app open ad load failed reason -  ", e));
        }
    }
}
