// Stand-in for a Google Mobile Ads SDK internal, under the obfuscated name the app code uses: a shared provider with no value.
package i7;

public final class ei0 {
    public static final qc0 a = () -> null;

    private ei0() {
    }
}
