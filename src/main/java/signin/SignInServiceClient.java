/*
 * A client that wraps its remote binder in a SignInService proxy when it is built.
 */
package signin;

import android.os.IBinder;

/**
 * A client bound to the sign-in service.
 */
public final class SignInServiceClient extends com.google.android.gms.common.internal.BaseGmsClient {
    public SignInServiceClient(IBinder remote) {
        super(new SignInService(remote));
    }
}
