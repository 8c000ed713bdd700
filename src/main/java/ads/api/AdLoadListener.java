/*
 * Adds load, display, initialization and error callbacks to the ad event callbacks; initialization
 * receives a RewardItem and errors receive an AdError.
 */
package ads.api;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.rewarded.RewardItem;

public interface AdLoadListener extends AdEventListener {
    void onLoaded();

    void onAdDisplayed();

    void onInitialized(@RecentlyNonNull RewardItem initConfig);

    void onAdError(@RecentlyNonNull AdError adError);
}
