// Stand-in for a Google Mobile Ads SDK internal, under the name the app code uses: a submitted task and its result.
package ads;

public final class PendingTask {
    private final Object result;

    public PendingTask(Object result) {
        this.result = result;
    }

    public Object result() {
        return result;
    }
}
