/*
 * Implements a one-shot deferred: complete, completeExceptionally and cancel all go through one
 * private complete, which under the object's lock records the outcome once and takes the handler
 * list, then runs the handlers outside the lock. invokeOnCompletion queues a handler before
 * completion or runs it at once afterwards, and getValueOrThrow reads the outcome under the same
 * lock.
 */
package R5;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CompletionException;

/**
 * A completable deferred: the first of complete, completeExceptionally and cancel
 * completes it, and then its handlers run.
 */
public final class CompletableDeferredImpl implements CompletableDeferred {
    /**
     * Set once by complete and never cleared; every later completion attempt sees it and returns
     * false.
     */
    private boolean done;
    private Object value;
    private Throwable cause;
    /**
     * Nulled on completion, so handlers can be added only while done is false, which
     * invokeOnCompletion checks under the lock.
     */
    private ArrayList<Function1> handlers = new ArrayList<>();

    // Completes with value; false when already completed.
    public final boolean complete(Object value) {
        return complete(value, null);
    }

    // Completes with the failure cause; false when already completed.
    public final boolean completeExceptionally(Throwable cause) {
        return complete(null, cause);
    }

    @Override
    public final void cancel(CancellationException cause) {
        // A null cause becomes a default CancellationException, so a cancelled deferred always has
        // a cause, and getValueOrThrow rethrows it as is because it is a RuntimeException.
        complete(null, cause != null ? cause : new CancellationException("Job was cancelled"));
    }

    private boolean complete(Object value, Throwable cause) {
        ArrayList<Function1> toRun;
        synchronized (this) {
            if (this.done) {
                return false;
            }
            this.done = true;
            this.value = value;
            this.cause = cause;
            // The list is taken and the field nulled inside the lock, so a handler added
            // concurrently either lands in this list or sees done and runs itself, never both.
            toRun = this.handlers;
            this.handlers = null;
        }
        // Handlers run outside the lock, in the order they were added.
        for (Function1 handler : toRun) {
            // Each handler gets the cause, which is null after a successful complete.
            handler.invoke(cause);
        }
        return true;
    }

    @Override
    public final void invokeOnCompletion(Function1 handler) {
        synchronized (this) {
            if (!this.done) {
                this.handlers.add(handler);
                return;
            }
        }
        // Already completed: the handler runs at once.
        handler.invoke(this.cause);
    }

    @Override
    public final Object getCompleted() {
        return getValueOrThrow();
    }

    // The value; a failure is thrown instead, and an unfinished deferred has none.
    public final synchronized Object getValueOrThrow() {
        if (!this.done) {
            throw new IllegalStateException("This job has not completed yet");
        }
        // A RuntimeException cause, including a CancellationException, is rethrown unchanged; any
        // other cause, such as an IOException, is wrapped in a CompletionException.
        if (this.cause instanceof RuntimeException) {
            throw (RuntimeException) this.cause;
        }
        if (this.cause != null) {
            throw new CompletionException(this.cause);
        }
        return this.value;
    }
}
