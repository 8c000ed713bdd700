// Stand-in for the Google Mobile Ads SDK's MobileAds: initialisation completes, nothing is loaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {
    private static RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().build();

    public static void initialize(Context context) {
        // Logs only; the library starts the ads SDK here.
        Log.i("MobileAds", "initialized (stand-in, no ads are served)");
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
        Log.i("MobileAds", "test devices " + configuration.getTestDeviceIds());
    }
}
