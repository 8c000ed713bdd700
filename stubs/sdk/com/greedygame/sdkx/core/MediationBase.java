// Stand-in for the GreedyGame SDK's MediationBase and its Builder: the partner SDKs are stood in, so
// load answers "no fill" through each listener's onMediationFailed, on the main thread.
package com.greedygame.sdkx.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.greedygame.core.AppConfig;
import com.greedygame.core.network.model.responses.Ad;
import com.greedygame.core.network.model.responses.Partner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ad.mediation.AdContainer;
import ad.mediation.AdEventListener;
import ad.mediation.MediationListener;
import config.UnitConfig;
import settings.SdkSettings;

/**
 * Each instance keeps its builder's listener, and load posts one main-thread task that reports "No
 * fill" to each listener in the list when that task runs.
 */
public class MediationBase {
    public static final Map<String, MediationBase> instances = new HashMap<>();
    public List<MediationListener> listeners = new ArrayList<>();

    public MediationBase(Builder builder) {
        listeners.add(builder.mediationListener);
    }

    /**
     * Session "s1" and campaign "c7" give "s1_c7".
     */
    public static String keyFor(Ad ad) {
        return ad.getSessionId() + "_" + ad.getCampaignId();
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            for (MediationListener listener : listeners) {
                listener.onMediationFailed("No fill");
            }
        });
    }

    public static class Builder {
        public final Context context;
        public AdContainer adContainer;
        public Partner partner;
        public AppConfig appConfig;
        public SdkSettings settings;
        public String basePath;
        public AssetManager assetManager;
        public MediationListener mediationListener;
        public AdEventListener listener;
        public UnitConfig unitConfig;

        public Builder(Context context) {
            this.context = context;
        }
    }
}
