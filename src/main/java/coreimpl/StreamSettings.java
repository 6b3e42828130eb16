/*
 * An immutable holder whose chosen resolution is stored as given and never changes afterward.
 */
package coreimpl;

import android.util.Size;

/**
 * The stream spec the camera chose for a use case.
 */
public final class StreamSettings {
    public final Size resolution;

    public StreamSettings(Size resolution) {
        this.resolution = resolution;
    }
}
