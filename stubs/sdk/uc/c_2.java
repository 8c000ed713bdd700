// Stand-in for the GreedyGame SDK's GGAppOpenAds entry object, under the name the app code uses
// (a = the shared instance).
package uc;

import com.greedygame.core.app_open_ads.core.GGAppOpenAdsImpl;

public final class c_2 {
    public static final GGAppOpenAdsImpl a = new GGAppOpenAdsImpl();

    private c_2() {
    }
}
