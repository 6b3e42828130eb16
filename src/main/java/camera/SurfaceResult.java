/*
 * An immutable outcome record pairing one of the result codes below with the surface that was
 * provided.
 */
package camera;

import android.view.Surface;

/**
 * How a provided surface ended: 0 used, 1 request cancelled, 2 to 4 not used for other reasons.
 */
public final class SurfaceResult {
    public final int resultCode;
    public final Surface surface;

    public SurfaceResult(int resultCode, Surface surface) {
        this.resultCode = resultCode;
        this.surface = surface;
    }
}
