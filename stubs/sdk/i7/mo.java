// Stand-in for a Google Mobile Ads SDK internal, under the obfuscated name the code uses: the wrapper
// that hands video lifecycle callbacks to the video controller.
package i7;

import com.google.android.gms.ads.c_2;

public final class mo {
    public final c_2.a_2 callbacks;

    public mo(c_2.a_2 callbacks) {
        this.callbacks = callbacks;
    }
}
