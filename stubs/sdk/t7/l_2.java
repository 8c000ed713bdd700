// Stand-in for a Google Mobile Ads SDK internal, under the obfuscated name the app code uses:
// future helpers (e = an already completed future, c = run a callable on an executor).
package t7;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

public final class l_2 {
    private l_2() {
    }

    public static <T> i_2<T> e(T value) {
        FutureTask<T> task = new FutureTask<>(() -> value);
        task.run();
        return new i_2<>(task);
    }

    public static <T> i_2<T> c(Executor executor, Callable<T> callable) {
        FutureTask<T> task = new FutureTask<>(callable);
        executor.execute(task);
        return new i_2<>(task);
    }
}
