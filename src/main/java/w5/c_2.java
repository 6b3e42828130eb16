/*
 * A single shared key object; the private constructor makes X its only instance.
 */
package w5;

/**
 * The key X under which a context holds its interceptor.
 */
public final class c_2 {
    public static final c_2 X = new c_2();

    private c_2() {
    }
}
