/**
 * Stands in for the Play services end of the binder calls, with their interface tokens. The
 * one-way call only carries a request; the sign-in call answers through its callback binder.
 */
package com.google.android.gms.common.internal;

import android.app.PendingIntent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import params.Request;

public class RemoteService extends Binder {
    public static final String SERVICE = "com.google.android.gms.common.internal.IRequestService";
    public static final String SIGN_IN = "com.google.android.gms.auth.api.identity.ISignInService";
    public static final String CALLBACK = "com.google.android.gms.auth.api.identity.ISignInCallback";
    // The request the last call carried.
    public Request request;

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if ((flags & FLAG_ONEWAY) != 0) {
            data.enforceInterface(SERVICE);
            this.request = data.readTypedObject(Request.CREATOR);
            return true;
        }
        data.enforceInterface(SIGN_IN);
        IBinder callback = data.readStrongBinder();
        this.request = data.readTypedObject(Request.CREATOR);
        // Nobody is signed in here, so the answer holds no pending intent.
        Parcel answer = Parcel.obtain();
        answer.writeInterfaceToken(CALLBACK);
        PendingIntent.writePendingIntentOrNullToParcel(null, answer);
        callback.transact(1, answer, null, FLAG_ONEWAY);
        answer.recycle();
        reply.writeNoException();
        return true;
    }
}
