// Stand-in for Facebook Audience Network's AdOptionsView (the AdChoices view; an empty frame here).
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdOptionsView extends FrameLayout {
    public AdOptionsView(Context context, NativeAd nativeAd, NativeAdLayout layout) {
        // Ignores nativeAd and layout, so this is an empty frame with no AdChoices icon.
        super(context);
    }
}
