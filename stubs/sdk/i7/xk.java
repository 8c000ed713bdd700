// Stand-in for a Google Mobile Ads SDK internal, under the obfuscated name the app code uses
// (f = the app-open ad size).
package i7;

public class xk {
    public static xk f() {
        return new xk();
    }
}
