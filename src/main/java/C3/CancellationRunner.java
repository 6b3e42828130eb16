/*
 * Guards a piece of work with the check in CancellationChecks, so a null signal always lets the
 * work run.
 */
package C3;

import android.os.CancellationSignal;

import D0.CancellationChecks;

import kotlin.jvm.functions.Function0;

public final class CancellationRunner {
    // Runs f unless the request was cancelled.
    public static void runUnlessCancelled(CancellationSignal signal, Function0 f) {
        if (!CancellationChecks.isCancelled(signal)) {
            f.invoke();
        }
    }
}
