// Stand-in for the GreedyGame SDK's NativeMediatedAsset. The code only builds empty ones, through the
// Kotlin defaults constructor (ten fields, the defaults mask, a marker).
package com.greedygame.core.models.core;

public class NativeMediatedAsset {
    public NativeMediatedAsset(String cta, String desc, String icon, String image, String title,
                               String a, String b, String c, String d, String e, int mask, Object marker) {
    }
}
