/*
 * Lets a single element act as a whole context. Lookup returns the element itself for its own key,
 * removing that key gives the empty context, and fold applies the operation exactly once.
 */
package w5;

import kotlin.jvm.functions.Function2;

/**
 * A context element: a context of itself alone, under its key.
 */
public interface e_2 extends g_2 {
    Object getKey();

    @Override
    default e_2 y(Object key) {
        return getKey().equals(key) ? this : null;
    }

    @Override
    default g_2 l(Object key) {
        return getKey().equals(key) ? h.X : this;
    }

    @Override
    default Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }
}
