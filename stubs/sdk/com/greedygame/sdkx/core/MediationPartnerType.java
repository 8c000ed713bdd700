// Stand-in for the GreedyGame SDK's mediation partner types, in the order of the partner cases that the
// SDK's bid handler switches on (from = the type of a partner, by its name).
package com.greedygame.sdkx.core;

import com.greedygame.core.network.model.responses.Partner;

public enum MediationPartnerType {
    S2S, ADMOB_NATIVE, ADMOB_BANNER, ADMOB_INTERSTITIAL, ADMOB_REWARDED, ADMOB_REWARDED_INTERSTITIAL,
    ADMOB_APP_OPEN, FAN_NATIVE, FAN_BANNER, FAN_INTERSTITIAL, FAN_REWARDED, MOPUB_NATIVE, S2S_HTML, S2S_BANNER,
    UNKNOWN;

    private static final String[] NAMES = {"s2s", "admob", "admob_banner", "admob_interstitial", "admob_rewarded",
            "admob_rewarded_interstitial", "admob_app_open", "fan", "fan_banner", "fan_interstitial", "fan_rewarded",
            "mopub", "s2s_html", "s2s_banner"};

    public static MediationPartnerType from(Partner partner) {
        String name = partner == null ? null : partner.getName();
        for (int i = 0; i < NAMES.length; i++) {
            if (NAMES[i].equals(name)) {
                return values()[i];
            }
        }
        return UNKNOWN;
    }
}
