/*
 * Holds one public, mutable field, q, and has no methods.
 */
package P4;

/**
 * While q is set, values reported through it are 2.
 */
public final class t_2 {
    public Object q;
}
