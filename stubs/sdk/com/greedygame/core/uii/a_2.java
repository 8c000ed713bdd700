// Stand-in for the GreedyGame SDK's UII types, under the obfuscated names the code uses (a_3 = the ad type).
package com.greedygame.core.uii;

public final class a_2 {
    private a_2() {
    }

    public enum a_3 {
        INTERSTITIAL,
        APP_OPEN
    }
}
