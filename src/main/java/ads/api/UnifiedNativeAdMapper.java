/*
 * Mutable holder for a native ad's assets: text, images, rating, store, price, choice and media
 * views, and video state. Two flags let a subclass take over impression recording and click
 * handling. The view tracking hooks do nothing here, so a subclass that needs them must override
 * them.
 */
package ads.api;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.ads.VideoController;

import nativead.AdImage;

import java.util.List;
import java.util.Map;

public abstract class UnifiedNativeAdMapper {
    public boolean overrideImpressionRecording;
    public boolean overrideClickHandling;
    public Bundle extras = new Bundle();
    public String headline;
    public List<AdImage> images;
    public String body;
    public AdImage icon;
    public String callToAction;
    public String advertiser;
    public Double starRating;
    public String store;
    public String price;
    public View adChoicesView;
    public View mediaView;
    public boolean hasVideoContent;
    public VideoController mediaContent;
    public Object nativeAd;

    public void trackViews(@RecentlyNonNull View view, @RecentlyNonNull Map<String, View> viewMap, @RecentlyNonNull Map<String, View> otherViewMap) {
    }

    public void untrackView(@RecentlyNonNull View view) {
    }
}
