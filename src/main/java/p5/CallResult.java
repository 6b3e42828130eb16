/*
 * Immutable; in the callers shown, a failure has b null, c the error and d true, and a success has
 * b the value, c null and d false.
 */
package p5;

/**
 * The outcome of a call to the Dart side: its value, or its error when it failed.
 */
public final class CallResult {
    public final Object b;
    public final Throwable c;
    public final boolean d;

    public CallResult(Object b, Throwable c, boolean d) {
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
