// Stand-in for a Google Mobile Ads SDK internal, under the obfuscated name the app code uses: a task that builds the signals of a request (none here).
package i7;

import i7.og0;

import java.util.concurrent.Callable;

public final class g30 implements Callable<og0> {
    private final Object request;

    public g30(Object request) {
        this.request = request;
    }

    @Override
    public og0 call() {
        return new og0();
    }
}
