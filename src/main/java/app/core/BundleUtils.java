package app.core;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

/**
 * The value stored is bundleValue. key and value are only passed to Intrinsics.checkNotNullParameter.
 */
public final class BundleUtils {
    // Null-checks both values against their names, then stores bundleValue under bundleKey.
    public static final void putValidatedString(String key, String keyName, String value, String valueName, Bundle bundle, String bundleKey, String bundleValue) {
        Intrinsics.checkNotNullParameter(key, keyName);
        Intrinsics.checkNotNullParameter(value, valueName);
        bundle.putString(bundleKey, bundleValue);
    }
}
