// Stand-in for Facebook Audience Network's NativeAd (ads are stood in, see PLAN: no ad is ever loaded).
package com.facebook.ads;

public class NativeAd {
    // No ad is ever loaded, so every asset is absent.
    public String getAdHeadline() {
        return null;
    }

    public Object getAdIcon() {
        return null;
    }

    public String getAdCallToAction() {
        return null;
    }

    public String getAdvertiserName() {
        return null;
    }

    public String getAdBodyText() {
        return null;
    }

    public void unregisterView() {
    }

    /**
     * Does nothing in this stub; the library registers the views for clicks and impressions.
     */
    public void registerViewForInteraction(android.view.View view, MediaView mediaView, java.util.List<android.view.View> clickableViews) {
    }
}
