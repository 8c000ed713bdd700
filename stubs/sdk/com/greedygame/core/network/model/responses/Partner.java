// Stand-in for the GreedyGame SDK's mediation Partner, under its obfuscated field names (s = fill type,
// t = placement id, v = banner type) and the Kotlin property names NativeAdProcessor.kt reads.
package com.greedygame.core.network.model.responses;

public class Partner {
    public String name;
    public String s;
    public String t;
    public Integer v;

    public String getName() {
        return name;
    }

    public String getPlacementId() {
        return t;
    }
}
