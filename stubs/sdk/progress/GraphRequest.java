// Stand-in for the Facebook SDK's GraphRequest (callback = the request's callback). No Graph server is
// contacted here.
package progress;

public class GraphRequest {
    public Callback callback;

    public interface Callback {
        void onCompleted(GraphResponse response);
    }

    public interface ProgressCallback extends Callback {
        void onProgress(long current, long max);
    }
}
