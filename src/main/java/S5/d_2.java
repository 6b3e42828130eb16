package S5;

import M.G_2;

import R5.p;

import android.os.Handler;

import credentials.internal.ResultCallback;

/**
 * A dispatcher that runs work on the thread of its Handler Z.
 */
public final class d_2 implements w5.d_2 {
    public final Handler Z;

    public d_2(Handler handler) {
        this.Z = handler;
    }

    // Resumes job after delayMillis; if job completes first (cancelled), the runnable is taken off
    // Z (ResultCallback 5).
    public final void a(long delayMillis, p job) {
        G_2 block = new G_2(job);
        this.Z.postDelayed(block, delayMillis);
        job.invokeOnCompletion(new ResultCallback(5, this, block));
    }
}
