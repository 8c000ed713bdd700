// Stand-in for a Google Mobile Ads SDK internal, under the obfuscated name the code uses: app-open
// options (1 = portrait, 2 = landscape).
package i7;

public final class cl {
    public final int orientation;

    public cl(int orientation) {
        this.orientation = orientation;
    }
}
