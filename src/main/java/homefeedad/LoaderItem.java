/*
 * A pager page built in code: a full-size FrameLayout that holds one ad view when the homeFeedAd
 * config asks for it. The config is one JSON string read from Firebase Remote Config. Its
 * is_visible flag decides whether an ad view is made, and its unit_id is the unit the ad view
 * loads.
 */
package homefeedad;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.greedygame.core.adview.general.GGAdview;

import org.json.JSONException;
import org.json.JSONObject;

import adview.AdViewListener;
import app.core.JsonUtils;

/**
 * The ad page of the home pager (remote config homeFeedAd): the SDK's ad view with homeFeedAd's unit id.
 * On no fill the page stays an empty frame.
 */
public final class LoaderItem extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The frame is built in code with no layout file, and it is returned even when it stays
        // empty.
        FrameLayout frame = new FrameLayout(inflater.getContext());
        frame.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The string holds the values fetched for homeFeedAd, and it is parsed again for unit_id
        // below.
        String adConfig = FirebaseRemoteConfig.getInstance().getString("homeFeedAd");
        // Only when is_visible reads true is an ad view created; otherwise no ad is requested.
        if (JsonUtils.getJsonBoolean(adConfig, "is_visible")) {
            GGAdview adView = new GGAdview(inflater.getContext());
            try {
                // A config that does not parse or has no unit_id throws JSONException, and that
                // exception is rethrown unchecked out of onCreateView.
                adView.setUnitId(new JSONObject(adConfig).getString("unit_id"));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            // The unit id is set before the view is added and before loadAd.
            frame.addView(adView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // The listener overrides nothing, so every ad callback falls to AdViewListener's own
            // methods.
            adView.loadAd(new AdViewListener() {
            });
        }
        return frame;
    }
}
