// Stand-in for Google data transport's SynchronizationGuard (obfuscated name the app code uses).
package z5;

public interface b_2 {
    /** A block run under the guard. */
    interface a_2 {
        Object d();
    }
}
