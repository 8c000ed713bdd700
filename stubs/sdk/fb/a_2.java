// Stand-in for Firebase Performance's gauge collector (obfuscated name the app code uses): its readings.
package fb;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class a_2 {
    public static final ab.a_2 g = new ab.a_2();
    public final Queue<ib.e_2> a = new ConcurrentLinkedQueue<>();

    /** A reading taken at the given time, or null when none is available. */
    public ib.e_2 b(hb.e_2 time) {
        return null;
    }
}
