// Stand-in for a Google Mobile Ads SDK internal, under the obfuscated name the app code uses: a task that builds the signals of a request (none here).
package l6;

import i7.og0;

import java.util.concurrent.Callable;

public final class u0_2 implements Callable<og0> {
    private final Object request;

    public u0_2(Object request) {
        this.request = request;
    }

    @Override
    public og0 call() {
        return new og0();
    }
}
