package H5;

/**
 * The runtime's null checks. Each throws NullPointerException, naming what was null.
 */
public final class i_2 {
    // A parameter declared non-null.
    public static void e(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    // The value of an expression, such as a platform call, declared non-null.
    public static void d(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    // A value that must be present, with nothing to name.
    public static void b(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
