/*
 * A non-empty context built as a chain that leans left: each node adds one element to the context
 * on its left. Lookup checks the newest element first. Removal rebuilds only the nodes in front of
 * the removed element. Fold visits left before element, so elements come out in the order they
 * were added.
 */
package w5;

import kotlin.jvm.functions.Function2;

import credentials.internal.ContextFolder;

/**
 * A context of element over the context left.
 */
public final class b_2 implements g_2 {
    public final e_2 element;
    public final g_2 left;

    public b_2(e_2 element, g_2 left) {
        this.element = element;
        this.left = left;
    }

    @Override
    public e_2 y(Object key) {
        e_2 found = this.element.y(key);
        return found != null ? found : this.left.y(key);
    }

    @Override
    public g_2 l(Object key) {
        if (this.element.y(key) != null) {
            // Dropping this node's own element leaves exactly the left context.
            return this.left;
        }
        g_2 rest = this.left.l(key);
        // Unchanged when key was absent; the element alone when nothing else is left.
        if (rest == this.left) {
            return this;
        }
        // Removing b from [a, b, c] meets c's node, gets [a] back from below and builds [a, c]; a
        // lone remaining element stands without a wrapper.
        return rest == h.X ? this.element : new b_2(this.element, rest);
    }

    @Override
    public Object fold(Object initial, Function2 operation) {
        return operation.invoke(this.left.fold(initial, operation), this.element);
    }

    @Override
    public String toString() {
        // The brackets wrap the folded text; the coroutine test expects "[a, b]" for a then b.
        return "[" + fold("", new ContextFolder(10)) + "]";
    }
}
