package W5;

/**
 * The thread state of a context's thread-context elements while a coroutine runs.
 */
public final class w_2 {
    public final w5.g_2 context;

    public w_2(w5.g_2 context) {
        this.context = context;
    }
}
