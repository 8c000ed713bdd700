// Stand-in for the Google Mobile Ads SDK's LoadAdError, under the obfuscated name the code uses
// (NO_FILL = the answer to every load here).
package d6;

public class j_2 extends a_2 {
    public j_2(int code, String message, String domain) {
        super(code, message, domain);
    }

    public static j_2 noFill() {
        return new j_2(3, "No fill.", "com.google.android.gms.ads");
    }
}
