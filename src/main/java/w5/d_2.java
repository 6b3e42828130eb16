/*
 * Every interceptor reports the shared c_2.X key, so a context holds at most one.
 */
package w5;

/**
 * An interceptor element, such as a dispatcher; plus keeps it outermost.
 */
public interface d_2 extends e_2 {
    @Override
    default Object getKey() {
        return c_2.X;
    }
}
