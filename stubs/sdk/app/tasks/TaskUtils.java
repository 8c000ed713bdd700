// Stand-in for a Google Play services task helper, under the name the app code uses.
package app.tasks;

public final class TaskUtils {
    private TaskUtils() {
    }

    public static TaskHandle fromResult(Object result) {
        return new TaskHandle(result, null);
    }
}
