/*
 * A BinderProxy for the request service, its interface token fixed to the service's descriptor
 * constant.
 */
package clients;

import android.os.IBinder;

import bridge.BinderProxy;

import com.google.android.gms.common.internal.RemoteService;

/**
 * The request service as its client calls it.
 */
public final class ServiceStub extends BinderProxy {
    public ServiceStub(IBinder remote) {
        super(remote, RemoteService.SERVICE);
    }
}
