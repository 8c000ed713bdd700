// Stand-in for a Google Mobile Ads SDK internal, under the name the app code uses: the target that keeps the pending task (r).
package com.google.android.gms.internal.ads;

import ads.ValueHolder;

public class e4_2 {
    public ValueHolder r;
}
