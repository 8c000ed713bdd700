// Stand-in for an SDK's embedded Dagger internal (the SDK is unknown; see notes D-home-ui), under the obfuscated name the code uses: the object that the factory builds from
// its nine dependencies (what it does in the SDK is unknown; here it only holds them).
package a9;

import kotlin.Lazy;

public class o_2 {
    public final Object[] dependencies;

    public o_2(android.content.Context context, q0_2 b, f0_2 c, Lazy<Object> d, i0_2 e, y_2 f, c9.c_2 g, Lazy<Object> h, Lazy<Object> i) {
        this.dependencies = new Object[] {context, b, c, d, e, f, g, h, i};
    }
}
