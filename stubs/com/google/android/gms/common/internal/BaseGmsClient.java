/**
 * Stands in for Play services' service client base: a client holding its connected service.
 */
package com.google.android.gms.common.internal;

public abstract class BaseGmsClient {
    private final Object service;

    protected BaseGmsClient(Object service) {
        this.service = service;
    }

    // The connected service, as the subclass wraps its binder.
    public final Object getService() {
        return this.service;
    }
}
