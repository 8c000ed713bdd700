// Stand-in for the GreedyGame SDK's NativeMediatedAsset, under its obfuscated field names (r = call to
// action, s = description, t = icon, u = image, v = title, A = html content, B = its click url). The code
// builds empty ones through the Kotlin defaults constructor (ten fields, the defaults mask, a marker).
package com.greedygame.core.models.core;

import java.util.ArrayList;
import java.util.List;

public class NativeMediatedAsset {
    public String r;
    public String s;
    public String t;
    public String u;
    public String v;
    public String A;
    public String B;

    public NativeMediatedAsset(String cta, String desc, String icon, String image, String title,
                               String a, String b, String c, String d, String e, int mask, Object marker) {
        this.r = cta;
        this.s = desc;
        this.t = icon;
        this.u = image;
        this.v = title;
    }

    public List<String> assetUrls() {
        List<String> urls = new ArrayList<>();
        if (t != null) {
            urls.add(t);
        }
        if (u != null) {
            urls.add(u);
        }
        return urls;
    }
}
