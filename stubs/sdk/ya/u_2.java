// Stand-in for Firebase Performance's DeviceCacheManager (obfuscated name the app code uses): its preferences.
package ya;

import android.content.SharedPreferences;

public class u_2 {
    public SharedPreferences a;
}
