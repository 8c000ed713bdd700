// Stand-in for a Google Mobile Ads SDK internal, under the name the code uses: told a load failure code.
package internal;

public interface LoadFailureCallback {
    void onAdFailedToLoad(int errorCode);
}
