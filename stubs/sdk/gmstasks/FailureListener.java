// Stand-in for a Google Play services failure listener, under the name the app code uses.
package gmstasks;

public interface FailureListener {
    void onFetchFailed(Exception exception);
}
