// Stand-in for the GreedyGame SDK's TemplateManagerBridge: one per session, with its waiting template
// listeners and state. Templates come from the SDK's server, which can't be had, so downloadAssets
// answers with a failed template.
package com.greedygame.sdkx.core;

import android.content.Context;

import com.greedygame.core.models.core.NativeMediatedAsset;
import com.greedygame.core.network.model.responses.Ad;
import com.greedygame.core.network.model.responses.Partner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import interfaces.TemplateListener;

/**
 * Copies the builder's fields and files its one waiting listener under the hash of the session
 * id's text. downloadAssets at once takes the failure path, which sets the state to FAILED and
 * tells each listener in a copy of that list.
 */
public class TemplateManagerBridge {
    public static final Map<Integer, TemplateManagerBridge> bridges = new HashMap<>();

    public final Context context;
    public final Ad ad;
    public final Partner partner;
    public final NativeMediatedAsset nativeAdAsset;
    public final String basePath;
    public final String listenerKey;
    public final Map<Integer, List<TemplateListener>> listeners = new HashMap<>();
    public State state = State.NOT_STARTED;

    public TemplateManagerBridge(Builder builder) {
        context = builder.context;
        ad = builder.ad;
        partner = builder.partner;
        nativeAdAsset = builder.nativeMediatedAsset;
        basePath = builder.campaignBasePath;
        listenerKey = String.valueOf(ad.getSessionId());
        List<TemplateListener> waiting = new ArrayList<>();
        waiting.add(builder.templateListener);
        listeners.put(listenerKey.hashCode(), waiting);
    }

    public void downloadAssets(List<String> urls, String downloadPath, Object callback) {
        new TemplateCallback().onTemplateFailed("no template server (stand-in)");
    }

    public enum State {
        NOT_STARTED,
        PROCESSING,
        READY,
        FAILED
    }

    public class TemplateCallback implements TemplateListener {
        @Override
        public void onTemplateReady() {
            state = State.READY;
            for (TemplateListener listener : new ArrayList<>(listeners.get(listenerKey.hashCode()))) {
                listener.onTemplateReady();
            }
        }

        @Override
        public void onTemplateFailed(String error) {
            state = State.FAILED;
            for (TemplateListener listener : new ArrayList<>(listeners.get(listenerKey.hashCode()))) {
                listener.onTemplateFailed(error);
            }
        }
    }

    public static class Builder {
        public final Context context;
        public AssetManager assetManager;
        public Ad ad;
        public Partner partner;
        public NativeMediatedAsset nativeMediatedAsset;
        public TemplateListener templateListener;
        public String campaignBasePath;

        public Builder(Context context) {
            this.context = context;
        }
    }
}
