/*
 * Deferred surface whose provideSurface() yields either an already known Surface, wrapped as a
 * finished future, or the surface future of a SurfaceRequestHolder.
 */
package camera;

import android.graphics.ImageFormat;
import android.util.Size;
import android.view.Surface;

import coreimpl.DeferredSurface;

import futureutils.FutureUtils;

import listenable.ListenableResult;

public final class SurfaceOutputImpl extends DeferredSurface {

    /**
     * 1 when surface holds a Surface, 0 when it holds a SurfaceRequestHolder; provideSurface()
     * casts by this value.
     */
    public final int sourceKind;
    public final Object surface;

    public SurfaceOutputImpl(Surface surface, Size size, int mode) {
        super(mode, size);
        this.sourceKind = 1;
        this.surface = surface;
    }

    public SurfaceOutputImpl(SurfaceRequestHolder input, Size size) {
        // The holder form always uses ImageFormat.PRIVATE, while the Surface form takes its format
        // from mode.
        super(ImageFormat.PRIVATE, size);
        this.sourceKind = 0;
        this.surface = input;
    }

    @Override
    public final ListenableResult provideSurface() {
        if (this.sourceKind != 0) {
            return FutureUtils.immediate((Surface)this.surface);
        }
        return ((SurfaceRequestHolder)this.surface).surfaceFuture;
    }
}
