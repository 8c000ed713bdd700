// Stand-in for a Google Mobile Ads SDK internal, under the obfuscated name the code uses: the request
// converter (a = the shared one; a(context, request) = the request as the ad manager takes it).
package i7;

import android.content.Context;

public final class wk {
    public static final wk a = new wk();

    public un a(Context context, un request) {
        return request;
    }
}
