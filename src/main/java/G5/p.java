package G5;

/**
 * A function of two arguments.
 */
public interface p {
    Object f(Object first, Object second);
}
