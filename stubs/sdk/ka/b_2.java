// Stand-in for Firebase components' EventHandler (obfuscated name the app code uses).
package ka;

public interface b_2 {
    void a(a_2 event);
}
