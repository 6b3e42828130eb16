package G5;

/**
 * A function of one argument.
 */
public interface l_2 {
    Object a(Object value);
}
