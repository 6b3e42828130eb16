/*
 * Schedules coroutine resumption on the thread of an Android Handler by using postDelayed.
 */
package S5;

import M.ResumeTask;

import R5.CompletableDeferredImpl;

import android.os.Handler;

import credentials.internal.ResultCallback;

/**
 * A dispatcher that runs work on the thread of its handler.
 */
public final class HandlerDispatcher implements w5.d_2 {
    public final Handler handler;

    public HandlerDispatcher(Handler handler) {
        this.handler = handler;
    }

    // Resumes job after delayMillis; if job completes first (cancelled), the runnable is taken off
    // the handler (ResultCallback 5).
    public final void scheduleResumeAfterDelay(long delayMillis, CompletableDeferredImpl job) {
        ResumeTask block = new ResumeTask(job);
        this.handler.postDelayed(block, delayMillis);
        // Registering after the post means a job that has already completed gets this handler run
        // at once, since invokeOnCompletion runs late handlers immediately.
        job.invokeOnCompletion(new ResultCallback(5, this, block));
    }
}
