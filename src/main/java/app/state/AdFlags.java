/*
 * Holds two static ad state flags, both false until set.
 */
package app.state;

public final class AdFlags {
    public static boolean adLoaded;
    public static boolean adEnabled;
}
