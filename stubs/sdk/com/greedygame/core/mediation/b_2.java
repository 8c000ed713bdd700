// Stand-in for the GreedyGame SDK's mediated-ad wrapper, under the obfuscated name the code uses
// (a = the partner's ad object, b = the native asset, c = the partner).
package com.greedygame.core.mediation;

import com.greedygame.core.models.core.NativeMediatedAsset;
import com.greedygame.core.network.model.responses.Partner;

public class b_2<T> {
    public final T a;
    public final NativeMediatedAsset b;
    public final Partner c;

    public b_2(T a, NativeMediatedAsset b, Partner c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
