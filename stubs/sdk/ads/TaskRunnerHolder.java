// Stand-in for a Google Mobile Ads SDK internal, under the name the app code uses: holds the task runner.
package ads;

public final class TaskRunnerHolder {
    public Object runner = new TaskRunner();
}
