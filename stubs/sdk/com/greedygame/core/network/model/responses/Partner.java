// Stand-in for the GreedyGame SDK's mediation Partner, under its obfuscated field names (t = placement id).
package com.greedygame.core.network.model.responses;

public class Partner {
    public String t;
}
