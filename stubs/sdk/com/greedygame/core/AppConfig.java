// Stand-in for the GreedyGame SDK's AppConfig and its Builder (settings are kept, nothing is contacted).
package com.greedygame.core;

import android.content.Context;

public final class AppConfig {
    private final Context context;
    private final String appId;

    private AppConfig(Builder builder) {
        this.context = builder.context;
        this.appId = builder.appId;
    }

    public String getAppId() {
        return appId;
    }

    public static final class Builder {
        private final Context context;
        private String appId;

        public Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Builder withAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder enableAdmobAds(boolean enabled) {
            return this;
        }

        public Builder enableFacebookAds(boolean enabled) {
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
