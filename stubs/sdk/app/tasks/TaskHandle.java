// Stand-in for a Google Play services task (its outcome), under the name the app code uses.
package app.tasks;

public final class TaskHandle {
    private final Object result;
    private final Exception exception;

    public TaskHandle(Object result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    public Object getResult() {
        return result;
    }

    public Exception getException() {
        return exception;
    }
}
