// Stand-in for a Google Mobile Ads SDK internal, under the obfuscated name the app code uses: a
// future whose completion listeners run on a given executor.
package t7;

import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

public final class i_2<T> {
    final FutureTask<T> future;

    i_2(FutureTask<T> future) {
        this.future = future;
    }

    /** Runs listener on executor once the future is done. */
    public void c(Executor executor, Runnable listener) {
        executor.execute(() -> {
            try {
                future.get();
            } catch (Exception ignored) {
                // the listener runs after a failure too
            }
            listener.run();
        });
    }
}
