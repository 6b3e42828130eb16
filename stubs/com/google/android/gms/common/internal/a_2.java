/**
 * Stands in for Play services' service client base: a client holding its connected service.
 */
package com.google.android.gms.common.internal;

public abstract class a_2 {
    private final Object service;

    protected a_2(Object service) {
        this.service = service;
    }

    // The connected service, as the subclass wraps its binder.
    public final Object q() {
        return this.service;
    }
}
