/*
 * A one-line cancellation test that only reads the signal's state and never changes it.
 */
package D0;

import android.os.CancellationSignal;

public final class CancellationChecks {
    // Whether the request was cancelled; a request without a signal never is.
    public static boolean isCancelled(CancellationSignal signal) {
        return signal != null && signal.isCanceled();
    }
}
