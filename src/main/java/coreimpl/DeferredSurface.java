/*
 * Subclasses decide how the surface is produced through provideSurface, whose result may complete
 * later. close only sets closed, which nothing here clears, so repeated closes leave the state
 * unchanged.
 */
package coreimpl;

import android.util.Size;

import listenable.ListenableResult;

/**
 * A surface of a format and size that may be provided later; closed once, later closes do nothing.
 */
public abstract class DeferredSurface {
    public final int format;
    public final Size size;
    public boolean closed;

    public DeferredSurface(int format, Size size) {
        this.format = format;
        this.size = size;
    }

    public abstract ListenableResult provideSurface();

    public void close() {
        this.closed = true;
    }
}
