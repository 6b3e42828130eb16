/*
 * A Java bridge for collecting a DataFlow: it forwards to collectFlow and returns whatever that
 * call returns, unchanged.
 */
package flows;

import kotlin.coroutines.Continuation;

/**
 * Flow helpers.
 */
public final class CoroutineUtils {
    // Collects source into collector; the suspended marker comes back when a value suspends.
    public static Object collect(DataFlow source, Sink collector, Continuation continuation) {
        return source.collectFlow(collector, continuation);
    }
}
