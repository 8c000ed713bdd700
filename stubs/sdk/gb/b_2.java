// Stand-in for Firebase Performance's PendingPerfEvent (obfuscated name the app code uses).
package gb;

public class b_2 {
    public final Object a;
    public final Object b;

    public b_2(Object metric, Object appState) {
        this.a = metric;
        this.b = appState;
    }
}
