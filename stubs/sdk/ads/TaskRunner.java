// Stand-in for a Google Mobile Ads SDK internal, under the name the app code uses: runs an ad request task (no ad is fetched here: the result is null).
package ads;

public class TaskRunner {
    public PendingTask submit(AdRequest request, TaskOptions options) {
        return new PendingTask(null);
    }
}
