// Stand-in for a Google Mobile Ads SDK internal, under the name the code uses: told a failure code.
package internal;

public interface FailureCodeCallback {
    void onFailure(int errorCode);
}
