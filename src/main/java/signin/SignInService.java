/*
 * Binder proxy that ties the remote binder to the sign-in service's interface descriptor.
 */
package signin;

import android.os.IBinder;

import bridge.BinderProxy;

import com.google.android.gms.common.internal.RemoteService;

/**
 * The sign-in service as its client calls it.
 */
public final class SignInService extends BinderProxy {
    public SignInService(IBinder remote) {
        super(remote, RemoteService.SIGN_IN);
    }
}
