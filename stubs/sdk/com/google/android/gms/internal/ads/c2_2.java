// Stand-in for a Google Mobile Ads SDK internal, under the name the app code uses: the callback of a request task (a = result ready).
package com.google.android.gms.internal.ads;

public class c2_2 {
    public void a(Object result) {
    }
}
