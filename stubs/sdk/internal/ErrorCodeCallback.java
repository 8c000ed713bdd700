// Stand-in for a Google Mobile Ads SDK internal, under the name the code uses: told an error code.
package internal;

public interface ErrorCodeCallback {
    void onError(int errorCode);
}
