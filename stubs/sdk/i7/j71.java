// Stand-in for a Google Mobile Ads SDK internal, under the obfuscated name the app code uses: the signals settings (b = whether signals are collected; never, here).
package i7;

public class j71 {
    public boolean b() {
        return false;
    }
}
