// Stand-in for a Google data transport internal (a transport context), under the name the app code uses.
package transport;

public final class TransportContext {
    public final String backendName;

    public TransportContext(String backendName) {
        this.backendName = backendName;
    }
}
