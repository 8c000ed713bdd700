// Stand-in for a Google Mobile Ads SDK internal, under the obfuscated name the app code uses: a report option.
package i7;

public final class iv1 {
    public final int a;

    public iv1(int a) {
        this.a = a;
    }
}
