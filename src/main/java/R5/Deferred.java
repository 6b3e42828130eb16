/*
 * Extends Job with getCompleted, the read side of a finished deferred.
 */
package R5;

/**
 * A job with a value; getCompleted gives the value once it has completed.
 */
public interface Deferred extends Job {
    Object getCompleted();
}
