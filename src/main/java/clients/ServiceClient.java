/*
 * Binds a client to the request service by wrapping the given binder in a ServiceStub.
 */
package clients;

import android.os.IBinder;

/**
 * A client bound to the request service.
 */
public final class ServiceClient extends com.google.android.gms.common.internal.BaseGmsClient {
    public ServiceClient(IBinder remote) {
        super(new ServiceStub(remote));
    }
}
