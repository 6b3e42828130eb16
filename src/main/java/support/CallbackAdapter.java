/*
 * Passes each emitted value and its continuation straight to the wrapped sink and returns whatever
 * the sink returns, so a suspension marker comes back unchanged. kind is stored but never
 * consulted.
 */
package support;

import flows.Sink;

import kotlin.coroutines.Continuation;

/**
 * A collector that hands each value on to its sink (kind 2, the only kind here).
 */
public final class CallbackAdapter implements Sink {
    public final int kind;
    public final Sink sink;

    public CallbackAdapter(int kind, Sink sink) {
        this.kind = kind;
        this.sink = sink;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        return this.sink.emit(value, continuation);
    }
}
