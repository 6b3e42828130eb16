package M;

/**
 * Tells whether the camera takes a session config of its own.
 */
public interface C0_2 {
    boolean c();
}
