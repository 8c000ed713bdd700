// Stand-in for the GreedyGame SDK's bid-response Ad, under its obfuscated field names
// (v = partner, z = UII configuration, A = native asset, u = its UII visibility key).
package com.greedygame.core.network.model.responses;

import com.greedygame.core.models.core.NativeMediatedAsset;

public class Ad {
    public String u;
    public Partner v;
    public UiiConfiguration z;
    public NativeMediatedAsset A;
}
