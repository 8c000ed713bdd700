// Stand-in for an SDK's embedded Dagger internal (the SDK is unknown; see notes D-home-ui), under the obfuscated name the code uses: DoubleCheck.lazy (a = a lazy view of a
// provider, asked once on first use).
package d9;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class b0_2 {
    private b0_2() {
    }

    public static Lazy<Object> a(c0_2 provider) {
        return LazyKt.lazy(provider::b);
    }
}
