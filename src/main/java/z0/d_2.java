package z0;

/**
 * A failure with no more specific type.
 */
public final class d_2 extends e_2 {
    public d_2(String message) {
        super(message);
    }
}
