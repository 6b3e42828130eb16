/*
 * Accepts one untyped value; the camera test logs surface result codes through it.
 */
package support;

public interface Receiver {
    void accept(Object value);
}
