/*
 * Wraps a Kotlin Lazy built in the default synchronized mode, so the initializer runs at most once
 * across threads. getValue forwards to that Lazy.
 */
package lazy;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * A value computed by its initializer on first read, once; kotlin-stdlib's lazy does the work.
 */
public final class LazyValue {
    public final Lazy lazy;

    public LazyValue(Function0 initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    public final Object getValue() {
        return this.lazy.getValue();
    }
}
