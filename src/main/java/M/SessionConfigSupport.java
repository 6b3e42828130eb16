/*
 * Implementations answer one yes-or-no query through isSupported.
 */
package M;

/**
 * Tells whether the camera takes a session config of its own.
 */
public interface SessionConfigSupport {
    boolean isSupported();
}
