/*
 * Declares a binder interface with one call that sends a Bundle to a remote service and returns a
 * Bundle reply. The nested Proxy writes the interface descriptor and the request into a Parcel,
 * then runs transaction code 1 on the remote binder. It rethrows any exception the service wrote
 * back, then reads an optional Bundle from the reply.
 */
package app.ipc;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.referrer.InstallReferrerServiceProxy;

public interface IAdService extends IInterface {

    abstract class Stub extends com.google.android.a.b implements IAdService {

        public static final int kind = 0;

        public static class Proxy extends InstallReferrerServiceProxy implements IAdService {

            public Proxy(IBinder remote) {
                super(remote);
            }

            @Override
            public Bundle exchangeBundle(Bundle request) {
                try {
                    Parcel data = Parcel.obtain();
                    data.writeInterfaceToken(descriptor);
                    // This marks a present Bundle, so request must not be null because
                    // writeToParcel is called on it.
                    data.writeInt(1);
                    request.writeToParcel(data, 0);
                    Parcel reply = Parcel.obtain();
                    try {
                        binder.transact(1, data, reply, 0);
                        // If the remote side wrote an exception into the reply, it is thrown here
                        // before any result is read.
                        reply.readException();
                    } catch (Exception e) {
                        // On success, reply is still needed below and is recycled after the result
                        // is read; data is recycled in either case.
                        reply.recycle();
                        throw e;
                    } finally {
                        data.recycle();
                    }
                    // A leading 0 in the reply means the service returned no Bundle, which gives
                    // null.
                    Bundle response = (0 == reply.readInt()) ? null : Bundle.CREATOR.createFromParcel(reply);
                    reply.recycle();
                    return response;
                } catch (Throwable thrown) {
                    // sneakyThrow rethrows the original throwable unchanged, including a checked
                    // RemoteException, so this throw is never reached.
                    throw sneakyThrow(thrown);
                }
            }

            // Rethrows checked exceptions (such as RemoteException) without declaring them.
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }

    Bundle exchangeBundle(Bundle request);
}
