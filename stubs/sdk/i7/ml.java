// Stand-in for a Google Mobile Ads SDK internal, under the obfuscated name the app code uses: the SDK's shared state (a = reporter, b = the ad-manager creator, d.r = ads info).
package i7;

public final class ml {
    public static final ml f = new ml();
    public final k40 a = new k40();
    public final Object b = new Object();
    public final Info d = new Info();

    public static final class Info {
        public String r = "";
    }
}
