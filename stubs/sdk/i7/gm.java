// Stand-in for a Google Mobile Ads SDK internal, under the obfuscated name the code uses: the ad
// manager (H2 = set app-open options, T1 = set the load callback, g0 = load). Every load answers
// "no fill" through the callback's failure, on the main thread.
package i7;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

public class gm {
    private cl options;
    private gg_2 callback;

    public void H2(cl options) throws RemoteException {
        this.options = options;
    }

    public void T1(gg_2 callback) throws RemoteException {
        this.callback = callback;
    }

    public void g0(un request) throws RemoteException {
        gg_2 target = callback;
        if (target != null) {
            new Handler(Looper.getMainLooper()).post(() -> target.a.a(d6.j_2.noFill()));
        }
    }
}
