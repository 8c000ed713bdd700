// Stand-in for an SDK-internal start/stop callback that the merged view binding holder implements, under the name the app code uses.
package callback;

public interface Callback {
    void start();

    void stop();
}
