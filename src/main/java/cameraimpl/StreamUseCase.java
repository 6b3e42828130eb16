/*
 * Each call to createConfigBuilder makes a new SurfaceRequestHolder, so every config gets its own
 * surface future, and passes a SessionConfigureCallback of kind 1 carrying this use case and the
 * size.
 */
package cameraimpl;

import android.util.Size;

import camera.CameraUseCase;
import camera.SessionConfigureCallback;
import camera.SurfaceOutputImpl;
import camera.SurfaceRequestHolder;

import coreimpl.SessionSetup;

/**
 * A stream use case: each config asks anew for a surface of the given size.
 */
public final class StreamUseCase extends CameraUseCase {
    public SessionSetup.Builder createConfigBuilder(Size size) {
        return new SessionSetup.Builder(new SurfaceOutputImpl(new SurfaceRequestHolder(), size), new SessionConfigureCallback(this, size, 1));
    }
}
