// Stand-in for Google data transport's Encoding (an encoding name).
package com.google.android.datatransport;

/**
 * This stub has no equals, so two Encodings of one name are unequal, unlike the library's.
 */
public final class Encoding {
    private final String name;

    private Encoding(String name) {
        this.name = name;
    }

    public static Encoding of(String name) {
        return new Encoding(name);
    }

    public String getName() {
        return name;
    }
}
