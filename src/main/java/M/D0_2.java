package M;

/**
 * A session config; h is its operating mode.
 */
public final class D0_2 {
    public final int h;

    public D0_2(int h) {
        this.h = h;
    }
}
