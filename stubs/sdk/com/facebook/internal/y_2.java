// Stand-in for the Facebook SDK's Validate, under the obfuscated name the code uses
// (e = sdkInitialized: the stand-in SDK counts as initialised, so it passes).
package com.facebook.internal;

public final class y_2 {
    private y_2() {
    }

    public static void e() {
    }
}
