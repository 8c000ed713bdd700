// Stand-in for a Google Mobile Ads SDK internal, under the obfuscated name the app code uses: a shared provider with no value.
package i7;

public final class z21 {
    public static final io1 a = () -> null;

    private z21() {
    }
}
