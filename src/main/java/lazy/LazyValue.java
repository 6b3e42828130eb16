package lazy;

import G5.a_2;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * A value computed by its initializer on first read, once; kotlin-stdlib's lazy does the work.
 */
public final class LazyValue {
    public final Lazy lazy;

    public LazyValue(a_2 initializer) {
        this.lazy = LazyKt.lazy(initializer::b);
    }

    public final Object getValue() {
        return this.lazy.getValue();
    }
}
