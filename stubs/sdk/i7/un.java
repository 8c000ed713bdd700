// Stand-in for a Google Mobile Ads SDK internal, under the obfuscated name the code uses: the built ad request.
package i7;

import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;

public final class un {
    public final Bundle networkExtras;
    public final Set<String> testDevices;

    public un(tn builder) {
        this.networkExtras = new Bundle(builder.b);
        this.testDevices = new HashSet<>(builder.d);
    }
}
