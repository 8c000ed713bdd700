// Stand-in for the GreedyGame SDK's UII configuration, under its obfuscated names (a = the template
// type, b_2 = the template types).
package com.greedygame.core.network.model.responses;

public class UiiConfiguration {
    public b_2 type;

    public b_2 a() {
        return type;
    }

    public enum b_2 {
        PRIMARY,
        SECONDARY,
        TERTIARY
    }
}
