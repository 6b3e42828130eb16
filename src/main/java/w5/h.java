/*
 * Singleton empty context. Lookups find nothing, removal returns this, fold returns the initial
 * value, and adding a context returns that context itself.
 */
package w5;

import kotlin.jvm.functions.Function2;

/**
 * The empty context X.
 */
public final class h implements g_2 {
    public static final h X = new h();

    private h() {
    }

    @Override
    public e_2 y(Object key) {
        return null;
    }

    @Override
    public g_2 l(Object key) {
        return this;
    }

    @Override
    public Object fold(Object initial, Function2 operation) {
        return initial;
    }

    @Override
    public g_2 f(g_2 context) {
        return context;
    }
}
