// Stand-in for the GreedyGame SDK's UII flag check, under the name the code uses (isEnabled = the flag is true).
package config;

public final class AdFlags {
    private AdFlags() {
    }

    public static boolean isEnabled(Object flag) {
        return Boolean.TRUE.equals(flag);
    }
}
