// Stand-in for a Google Mobile Ads SDK internal, under the obfuscated name the app code uses: the ads component whose providers the loader reads.
package i7;

public class sa0 {
    public io1 o;
    public io1 s0;
    public io1 p;
    public io1 N;
    public io1 t0;
    public io1 i;
}
