// Stand-in for a Google Mobile Ads SDK internal, under the obfuscated name the code uses: the video
// controller binder (X3 = set video lifecycle callbacks).
package i7;

import android.os.RemoteException;

public interface nn {
    void X3(mo callbacks) throws RemoteException;
}
