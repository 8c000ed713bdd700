/*
 * A client-side binder proxy that pairs an IBinder with an interface descriptor. The expected call
 * order is to get a request parcel from obtainRequestParcel, which already carries the descriptor
 * as its interface token, write the arguments, then call one of the transact methods with a
 * transaction code. Every transact method recycles the request parcel and checks the reply for an
 * exception raised by the remote side. When a reply is returned, it belongs to the caller, who
 * must recycle it.
 */
package app.referrer;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class InstallReferrerServiceProxy implements IInterface {
    public final int kind;
    /**
     * The one-argument form sets kind 0 and uses a fixed descriptor string.
     */
    public InstallReferrerServiceProxy(IBinder iBinder) {
        this.kind = 0;
        this.binder = iBinder;
        this.descriptor = "com.google.android.finsky.externalreferrer.IGetInstallReferrerService";
    }

    public InstallReferrerServiceProxy(IBinder iBinder, String str, int i) {
        this.kind = i;
        if (i != 2) {
            this.binder = iBinder;
            this.descriptor = str;
        } else {
            this.binder = iBinder;
            this.descriptor = str;
        }
    }
    public final String descriptor;
    public final IBinder binder;
    public Parcel obtainRequestParcel() {
        // Both cases build the same parcel. The interface token lets the receiving side confirm
        // which interface the call is meant for.
        switch (kind) {
            case 1: {
                Parcel parcelObtain = Parcel.obtain();
                parcelObtain.writeInterfaceToken(this.descriptor);
                return parcelObtain;
            }
            default: {
                Parcel parcelObtain2 = Parcel.obtain();
                parcelObtain2.writeInterfaceToken(this.descriptor);
                return parcelObtain2;
            }
        }
    }

    /**
     * Flag 0 makes a synchronous call that waits for the reply. readException rethrows any
     * exception recorded by the remote side. The request is recycled in every case, and the reply
     * only on failure. Any throwable is passed on through rethrowUnchecked, so callers need not
     * declare RemoteException.
     */
    public Parcel transactForResult(int i, Parcel parcel) {
        try {
            Parcel parcelObtain = Parcel.obtain();
            try {
                this.binder.transact(i, parcel, parcelObtain, 0);
                parcelObtain.readException();
                return parcelObtain;
            } catch (Exception e) {
                parcelObtain.recycle();
                throw e;
            } finally {
                parcel.recycle();
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Works like transactForResult but discards the reply. Both parcels are recycled in the
     * finally block whether the call succeeds or not, and a remote exception still surfaces from
     * readException.
     */
    public void transactOneway(int i, Parcel parcel) {
        try {
            Parcel parcelObtain = Parcel.obtain();
            try {
                this.binder.transact(i, parcel, parcelObtain, 0);
                parcelObtain.readException();
            } finally {
                parcel.recycle();
                parcelObtain.recycle();
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }
    @Override
    public final IBinder asBinder() {
        // Every kind returns the same wrapped binder.
        switch (kind) {
            case 1:return this.binder;
            default:return this.binder;
        }
    }
    /**
     * The same flow as transactForResult, except that RemoteException is declared and rethrown
     * directly instead of through rethrowUnchecked.
     */
    public Parcel transact(int i, Parcel parcel) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        try {
            this.binder.transact(i, parcel, parcelObtain, 0);
            parcelObtain.readException();
            return parcelObtain;
        } catch (Exception e) {
            // On any exception the reply is recycled before rethrowing, because the caller
            // never receives it.
            parcelObtain.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }

    // rethrows checked exceptions such as RemoteException without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates unchanged. The
        // RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
