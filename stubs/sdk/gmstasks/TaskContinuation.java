// Stand-in for a Google Play services task continuation, under the name the app code uses.
package gmstasks;

public interface TaskContinuation {
    Object releaseLatch(PendingTask task);
}
