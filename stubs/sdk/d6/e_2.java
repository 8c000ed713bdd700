// Stand-in for the Google Mobile Ads SDK's AdRequest, under the obfuscated names the code uses
// (a_2 = its Builder, a = addNetworkExtrasBundle).
package d6;

import android.os.Bundle;

public class e_2 {
    public final Bundle networkExtras;

    public e_2(a_2 builder) {
        this.networkExtras = builder.networkExtras;
    }

    public static class a_2 {
        final Bundle networkExtras = new Bundle();

        public a_2 a(Class<?> adapter, Bundle extras) {
            networkExtras.putBundle(adapter.getName(), extras);
            return this;
        }
    }
}
