// Stand-in for an ad SDK HTTP-layer internal (a network call's listener types), under the name the app code uses.
package app.net;

public final class NetworkCall {
    private NetworkCall() {
    }

    public interface SuccessListener {
    }

    public interface ErrorListener {
        void onError(NetworkCallError error);
    }
}
