/*
 * Asks AdmobBannerCustomEvent for a banner under Robolectric and records every callback it makes
 * on a CustomEventBannerListener. The load ends in no fill. That must reach the listener as a
 * single failure carrying AdRequest.ERROR_CODE_NO_FILL, with no other callback.
 */
package com.fenlavik.cricketscores.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdmobBannerCustomEventTest {
    @After
    public void tearDown() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void noFillReachesTheCustomEventListener() {
        List<String> events = new ArrayList<>();
        // Each callback appends a short tag, so the order and number of callbacks can be compared
        // as one list.
        CustomEventBannerListener listener = new CustomEventBannerListener() {
            public void onAdLoaded(View view) { events.add("loaded"); }
            public void onAdFailedToLoad(AdError error) { events.add("failed " + error.getCode()); }
            public void onAdOpened() { events.add("opened"); }
            public void onAdClicked() { events.add("clicked"); }
            public void onAdClosed() { events.add("closed"); }
            public void onAdLeftApplication() { events.add("left"); }
        };
        AdmobBannerCustomEvent event = new AdmobBannerCustomEvent();
        // "unit-1" is passed as the server parameter, and the mediation request and extras are
        // null.
        event.requestBannerAd(RuntimeEnvironment.getApplication(), listener, "unit-1", AdSize.BANNER, null, null);
        // Idles the main looper so a failure posted to it is delivered before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("failed " + AdRequest.ERROR_CODE_NO_FILL), events);
        event.onDestroy();
    }
}
