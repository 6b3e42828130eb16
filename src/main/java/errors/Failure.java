/*
 * A checked exception that carries only a message, so callers must declare or catch it.
 */
package errors;

/**
 * A call's failure, as its task reports it.
 */
public class Failure extends Exception {
    public Failure(String message) {
        super(message);
    }
}
