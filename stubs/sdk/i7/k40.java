// Stand-in for a Google Mobile Ads SDK internal, under the obfuscated name the app code uses: the SDK's event reporter (j = report; written to the log here).
package i7;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class k40 {
    public static void j(Context context, String adsInfo, String channel, Bundle bundle, iv1 option) {
        Log.d("Ads", channel + " " + bundle);
    }
}
