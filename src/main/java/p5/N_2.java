package p5;

/**
 * The outcome of a call to the Dart side: its value, or its error when it failed.
 */
public final class N_2 {
    public final Object b;
    public final Throwable c;
    public final boolean d;

    public N_2(Object b, Throwable c, boolean d) {
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
