// Stand-in for the GreedyGame SDK's ad view implementation, under its obfuscated member names
// (T = drop the prefetch listener).
package com.greedygame.core.adview.core;

public class GGAdViewImpl {
    public adview.AdViewListener listener;

    public void T() {
        listener = null;
    }
}
