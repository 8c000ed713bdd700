// Stand-in for the Facebook SDK's LoggingBehavior, under the obfuscated name the code uses.
package com.facebook;

public enum c_2 {
    REQUESTS
}
