// Stand-in for a Google Mobile Ads SDK internal, under the obfuscated name the code uses: the ad
// request's builder state (b = network extras by adapter, d = test device ids).
package i7;

import android.os.Bundle;

import java.util.HashSet;

public final class tn {
    public final Bundle b = new Bundle();
    public final HashSet<String> d = new HashSet<>();
}
