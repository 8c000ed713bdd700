// Stand-in for a Google Play services task, under the name the app code uses.
package gmstasks;

public class PendingTask {
}
