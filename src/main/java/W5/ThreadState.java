/*
 * Keeps the coroutine context whose thread-context elements it tracks, fixed at construction.
 */
package W5;

/**
 * The thread state of a context's thread-context elements while a coroutine runs.
 */
public final class ThreadState {
    public final w5.g_2 context;

    public ThreadState(w5.g_2 context) {
        this.context = context;
    }
}
