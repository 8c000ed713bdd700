// Stand-in for a Google Mobile Ads SDK internal, under the name the app code uses: the options of a submitted task.
package ads;

public final class TaskOptions {
    public final TaskMode mode;

    public TaskOptions(TaskMode mode) {
        this.mode = mode;
    }
}
