/*
 * Implementations receive each emitted value; the continuation is what a suspended emit later
 * resumes.
 */
package flows;

import kotlin.coroutines.Continuation;

/**
 * A flow collector: emit takes one value and returns Unit, or the suspended marker.
 */
public interface Sink {
    Object emit(Object value, Continuation continuation);
}
