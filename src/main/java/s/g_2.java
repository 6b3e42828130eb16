package s;

/**
 * A holder of the node b that its items attach to; when an item's job ends it is detached from b
 * (ResultCallback 10).
 */
public final class g_2 {
    public final f_2 b;

    public g_2(f_2 b) {
        this.b = b;
    }
}
