/*
 * A checked exception signalling, with a message, that a camera request was cancelled.
 */
package camera;

public final class RequestCancelledException extends Exception {
    public RequestCancelledException(String message) {
        super(message);
    }
}
