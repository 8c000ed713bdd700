// Stand-in for the GreedyGame SDK's MoPub native mediation: its load answers "no fill" (MediationBase).
package com.greedygame.sdkx.core;

public class MopubNativeMediation extends MediationBase {
    public MopubNativeMediation(Builder builder) {
        super(builder);
    }
}
