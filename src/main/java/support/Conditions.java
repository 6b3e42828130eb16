/*
 * Throws IllegalStateException with the message when the condition is false. Note the order:
 * message first, then condition.
 */
package support;

public final class Conditions {
    public static void checkState(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
