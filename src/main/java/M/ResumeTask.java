/*
 * When run, completes the job with Unit; if the job already completed, as on cancellation,
 * complete returns false and nothing changes.
 */
package M;

import R5.CompletableDeferredImpl;

import kotlin.Unit;

/**
 * The runnable a dispatcher posts for a delay: it resumes the waiting job with Unit.
 */
public final class ResumeTask implements Runnable {
    public final CompletableDeferredImpl job;

    public ResumeTask(CompletableDeferredImpl job) {
        this.job = job;
    }

    @Override
    public final void run() {
        this.job.complete(Unit.INSTANCE);
    }
}
