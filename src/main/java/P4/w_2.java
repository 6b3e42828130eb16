package P4;

/**
 * Holds the last value given to a.
 */
public final class w_2 {
    public Object b;

    public final void a(Object value) {
        this.b = value;
    }
}
