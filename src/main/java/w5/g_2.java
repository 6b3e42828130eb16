/*
 * Core operations of a coroutine context: lookup, removal and fold, with plus built on fold.
 * Implementations must keep to one element per key, which plus keeps by replacing.
 */
package w5;

import kotlin.jvm.functions.Function2;

import credentials.internal.ContextFolder;

/**
 * A coroutine context: a set of elements, at most one under each key.
 */
public interface g_2 {
    // The element under key, or null.
    e_2 y(Object key);

    // This context without the element under key.
    g_2 l(Object key);

    // Runs operation over the elements, outermost last.
    Object fold(Object initial, Function2 operation);

    // Adds each element of context, replacing any under the same key (ContextFolder's default kind).
    default g_2 f(g_2 context) {
        // Adding the empty context returns this unchanged and skips the fold. Otherwise each of
        // context's elements is folded into this, one at a time.
        return context == h.X ? this : (g_2) context.fold(this, new ContextFolder(-1));
    }
}
