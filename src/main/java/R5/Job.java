/*
 * The minimal job contract used here: cancel with a cause, and register a completion handler.
 */
package R5;

import kotlin.jvm.functions.Function1;

import java.util.concurrent.CancellationException;

/**
 * A job: it completes once, and then runs its completion handlers with the failure (null on
 * success).
 */
public interface Job {
    void cancel(CancellationException cause);

    void invokeOnCompletion(Function1 handler);
}
