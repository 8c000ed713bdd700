// Stand-in for Google data transport's PersistedEvent (obfuscated name the app code uses).
package y5;

public abstract class h_2 {
    public abstract t5.f_2 a();

    public abstract long b();

    public abstract t5.i_2 c();
}
