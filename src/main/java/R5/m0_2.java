package R5;

import G5.l_2;

import java.util.concurrent.CancellationException;

/**
 * A job: it completes once, and then runs its completion handlers with the failure (null on
 * success).
 */
public interface m0_2 {
    void A(CancellationException cause);

    void invokeOnCompletion(l_2 handler);
}
