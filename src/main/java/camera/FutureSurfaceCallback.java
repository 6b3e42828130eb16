/*
 * Future callback that turns a finished future into either a surface result for a receiver or the
 * completion of another future, chosen by kind. With kind 1, target is a FutureCompleter and
 * surface a CompleterFuture; with any other kind, target is a Receiver and surface the Surface
 * being reported.
 */
package camera;

import android.view.Surface;

import completers.CompleterFuture;
import completers.FutureCompleter;

import futureutils.FutureListener;

import support.Conditions;
import support.Receiver;
import support.ValuePair;

public final class FutureSurfaceCallback implements FutureListener {
    public static final FutureSurfaceCallback DEFAULT_INSTANCE = new FutureSurfaceCallback(0, new ValuePair(Float.valueOf(0.0f), Float.valueOf(0.0f)), new ValuePair(Float.valueOf(1.0f), Float.valueOf(1.0f)));
    // 1: completes or cancels a future; otherwise reports a surface result to a receiver.
    public final int kind;
    public final Object target;
    public final Object surface;

    public FutureSurfaceCallback(int kind, Object target, Object surface) {
        this.kind = kind;
        this.target = target;
        this.surface = surface;
    }

    @Override
    public final void onSuccess(Object result) {
        if (kind != 1) {
            Void ignored = (Void) result;
            // Success is reported to the receiver as code 0 with the surface.
            SurfaceResult surfaceResult = new SurfaceResult(0, (Surface) surface);
            ((Receiver) target).accept(surfaceResult);
        } else {
            Void ignored = (Void) result;
            Conditions.checkState(null, ((FutureCompleter) target).set(null));
        }
    }

    @Override
    public final void onFailure(Throwable error) {
        if (kind != 1) {
            boolean cancelled = error instanceof RequestCancelledException;
            // Only cancellation is expected here; any other error fails this check, and a
            // cancellation is reported as code 1.
            Conditions.checkState("Camera surface session should only fail with request cancellation. Instead failed due to:\n" + error, cancelled);
            SurfaceResult surfaceResult = new SurfaceResult(1, (Surface) surface);
            ((Receiver) target).accept(surfaceResult);
        } else {
            // Cancellation cancels the linked future without interrupting it; any other error
            // still completes the completer with null so waiters are released. Each check fails if
            // the call returns false, as when the future was already done.
            if (error instanceof RequestCancelledException) {
                Conditions.checkState(null, ((CompleterFuture) surface).cancel(false));
            } else {
                Conditions.checkState(null, ((FutureCompleter) target).set(null));
            }
        }
    }
}
