// Stand-in for a Google Mobile Ads SDK internal, under the obfuscated name the app code uses: the completion callback of a request task (nothing to report here).
package i7;

public final class vc0 implements Runnable {
    private final Object request;

    public vc0(Object request) {
        this.request = request;
    }

    @Override
    public void run() {
    }
}
