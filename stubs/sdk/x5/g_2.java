// Stand-in for Google data transport's Uploader (obfuscated name the app code uses): its event store.
package x5;

public class g_2 {
    public final y5.o_2 c = new y5.o_2();
}
