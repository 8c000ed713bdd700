// Stand-in for a Google Mobile Ads SDK internal, under the obfuscated name the app code uses: an ads component whose providers the
// banner loader reads (W2 = the component that holds its executor provider p).
package i7;

public class ma0 {
    public io1 i2;
    public io1 j2;
    public io1 x2;
    public io1 y2;
    public io1 z2;
    public io1 K2;
    public io1 L2;
    public io1 M2;
    public io1 A2;
    public io1 f1;
    public io1 O2;
    public io1 P2;
    public io1 N2;
    public sa0 W2;
}
