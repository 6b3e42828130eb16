/*
 * The client half of a Binder interface: it keeps the remote IBinder and the interface descriptor,
 * and send performs one synchronous transaction.
 */
package bridge;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The calling side of a remote service: its interface token and the binder that calls reach.
 */
public class BinderProxy {
    public final IBinder remote;
    public final String descriptor;

    public BinderProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    // A call that waits for the reply; an exception the service wrote into it is thrown here.
    // Both parcels go back to the pool.
    public final void send(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            // Flags 0 make the call synchronous, blocking until the service replies.
            this.remote.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            // Recycling in finally frees both parcels even when transact or readException throws,
            // so a caller must not touch data after send.
            data.recycle();
            reply.recycle();
        }
    }
}
