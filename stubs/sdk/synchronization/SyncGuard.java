// Stand-in for a Google data transport internal (the synchronization guard's critical section), under the name the app code uses.
package synchronization;

public interface SyncGuard {
    interface CriticalSection {
        Object runPending();
    }
}
