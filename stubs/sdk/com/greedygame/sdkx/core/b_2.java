// Stand-in for the GreedyGame SDK's mediation base, under the obfuscated name the code uses:
// a_2 = its Builder, the options handed to every mediation (r = the ad to mediate).
package com.greedygame.sdkx.core;

import com.greedygame.core.network.model.responses.Ad;

public class b_2 {
    public static class a_2 {
        public Ad r;
    }
}
