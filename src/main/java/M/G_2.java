package M;

import R5.p;

import kotlin.Unit;

/**
 * The runnable a dispatcher posts for a delay: it resumes the waiting job with Unit.
 */
public final class G_2 implements Runnable {
    public final p job;

    public G_2(p job) {
        this.job = job;
    }

    @Override
    public final void run() {
        this.job.T(Unit.INSTANCE);
    }
}
