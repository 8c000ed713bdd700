// Stand-in for the GreedyGame SDK's AppConfig and its Builder (settings are kept, nothing is contacted;
// q = the context; basePath = the SDK's asset cache; a() = its asset manager; c = its settings;
// f, g, h = AdMob, Facebook and MoPub enabled).
package com.greedygame.core;

import android.content.Context;

public final class AppConfig {
    private final Context context;
    public final Context q;
    public static String basePath = "";
    public final settings.SdkSettings c = new settings.SdkSettings();
    public final boolean f;
    public final boolean g;
    public final boolean h = false;
    private final com.greedygame.sdkx.core.AssetManager assetManager = new com.greedygame.sdkx.core.AssetManager();
    private final String appId;

    private AppConfig(Builder builder) {
        this.context = builder.context;
        this.q = builder.context;
        this.f = builder.admob;
        this.g = builder.facebook;
        basePath = new java.io.File(builder.context.getCacheDir(), "greedygame").getPath();
        this.appId = builder.appId;
    }

    public com.greedygame.sdkx.core.AssetManager a() {
        return assetManager;
    }

    public settings.SdkSettings getSettings() {
        return c;
    }

    public String getAppId() {
        return appId;
    }

    public static final class Builder {
        private final Context context;
        private String appId;
        private boolean admob;
        private boolean facebook;

        public Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Builder withAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder enableAdmobAds(boolean enabled) {
            this.admob = enabled;
            return this;
        }

        public Builder enableFacebookAds(boolean enabled) {
            this.facebook = enabled;
            return this;
        }

        public Builder enableInstallTracking(boolean enabled) {
            return this;
        }

        public Builder enableCrashReporting(boolean enabled) {
            return this;
        }

        public AppConfig build() {
            return new AppConfig(this);
        }
    }
}
