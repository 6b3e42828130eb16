/*
 * Runnable that hands a receiver a SurfaceResult for one surface, with the result code chosen by
 * kind.
 */
package camera;

import android.view.Surface;

import support.Receiver;

public final class SurfaceAcceptRunnable implements Runnable {
    public final int kind;
    public final Receiver consumer;
    public final Surface surface;

    public SurfaceAcceptRunnable(Receiver consumer, Surface surface, int kind) {
        this.kind = kind;
        this.consumer = consumer;
        this.surface = surface;
    }

    @Override
    public final void run() {
        // Kind 0 sends code 2, kind 1 code 3, and any other kind code 4; codes 0 and 1 come from
        // FutureSurfaceCallback instead.
        switch (kind) {
            case 0:
                SurfaceResult result2 = new SurfaceResult(2, surface);
                consumer.accept(result2);
                return;
            case 1:
                SurfaceResult result3 = new SurfaceResult(3, surface);
                consumer.accept(result3);
                return;
            default:
                SurfaceResult result4 = new SurfaceResult(4, surface);
                consumer.accept(result4);
        }
    }
}
