// Stand-in for the GreedyGame SDK's bid-response Ad, under its obfuscated field names (r = campaign id,
// s = session id, v = partner, z = UII configuration, A = native asset, u = its UII visibility key) and
// the Kotlin property names NativeAdProcessor.kt reads.
package com.greedygame.core.network.model.responses;

import com.greedygame.core.models.core.NativeMediatedAsset;

public class Ad {
    public String r;
    public String s;
    public String u;
    public Partner v;
    public UiiConfiguration z;
    public NativeMediatedAsset A;
    public TemplateMeta templateMeta = new TemplateMeta();

    public String getCampaignId() {
        return r;
    }

    public String getSessionId() {
        return s;
    }

    public Partner getPartner() {
        return v;
    }

    public TemplateMeta getTemplateMeta() {
        return templateMeta;
    }
}
