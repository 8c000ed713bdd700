// Stand-in for a Google Mobile Ads SDK internal, under the name the code uses: a listener told a load
// failure's error code.
package client;

public interface AdFailureListener {
    void onAdFailedToLoad(int errorCode);
}
