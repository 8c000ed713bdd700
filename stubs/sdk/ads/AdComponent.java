// Stand-in for a Google Mobile Ads SDK internal, under the name the app code uses: the ads component holding the task runner.
package ads;

public final class AdComponent {
    public final TaskRunnerHolder runnerHolder = new TaskRunnerHolder();
}
