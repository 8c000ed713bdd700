/*
 * Holds the extras bundle for an ad request; the AdFormat argument is accepted but not stored.
 */
package ads.api;

import android.os.Bundle;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.ads.AdFormat;

public class AdExtras {

    public final Bundle extras;

    public AdExtras(@RecentlyNonNull AdFormat adFormat, @RecentlyNonNull Bundle bundle) {
        extras = bundle;
    }
}
