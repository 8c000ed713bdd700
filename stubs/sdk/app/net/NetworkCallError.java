// Stand-in for an ad SDK HTTP-layer internal (a network call's error), under the name the app code uses.
package app.net;

public class NetworkCallError extends Exception {
    public NetworkCallError(String message) {
        super(message);
    }
}
