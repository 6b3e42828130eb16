/*
 * Completes a waiting sign-in task from the service's binder reply. Every incoming transaction,
 * whatever its code or this callback's kind, is checked against the callback interface token, has
 * a pending intent read from its data (null when it sent none), and completes source with a
 * BeginSignInResult wrapping it.
 */
package signin;

import android.app.PendingIntent;
import android.os.Binder;
import android.os.Parcel;

import com.google.android.gms.auth.api.identity.BeginSignInResult;
import com.google.android.gms.common.internal.RemoteService;

import tasks.CompletionSource;

/**
 * The binder the sign-in service answers through. Kind 0 is the begin-sign-in answer: the task
 * completes with a result holding the pending intent that the service sent, null when it sent none.
 */
public final class SignInCallback extends Binder {
    public final int kind;
    public final CompletionSource source;

    public SignInCallback(int kind, CompletionSource source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        // With a mismatched interface token enforceInterface throws, so the task is left
        // untouched.
        data.enforceInterface(RemoteService.CALLBACK);
        this.source.setResult(new BeginSignInResult(PendingIntent.readPendingIntentOrNullFromParcel(data)));
        // Returning true tells the binder that the transaction was handled.
        return true;
    }
}
