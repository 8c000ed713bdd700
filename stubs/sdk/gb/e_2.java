// Stand-in for Firebase Performance's TransportManager (obfuscated name the app code uses): nothing is sent.
package gb;

public class e_2 {
    public static final ab.a_2 I = new ab.a_2();

    /** Logs a performance event; the stand-in drops it. */
    public void e(Object metric, Object appState) {
    }
}
