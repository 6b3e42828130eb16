/*
 * Implementations push values into the sink given to collectFlow and pass the continuation along
 * with them.
 */
package flows;

import kotlin.coroutines.Continuation;

/**
 * A cold flow: collecting sends its values to the sink.
 */
public interface DataFlow {
    Object collectFlow(Sink flowCollector, Continuation continuation);
}
