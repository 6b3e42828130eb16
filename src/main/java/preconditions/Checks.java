/*
 * Wraps Objects.requireNonNull so callers get a null check with a message that returns the value
 * for chaining.
 */
package preconditions;

import java.util.Objects;

public final class Checks {
    // Throws NullPointerException with the message when value is null.
    public static <T> T requireNonNull(T value, String message) {
        return Objects.requireNonNull(value, message);
    }
}
