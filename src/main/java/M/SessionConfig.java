/*
 * Holds a session config's operating mode in h, fixed at construction.
 */
package M;

/**
 * A session config; h is its operating mode.
 */
public final class SessionConfig {
    public final int h;

    public SessionConfig(int h) {
        this.h = h;
    }
}
