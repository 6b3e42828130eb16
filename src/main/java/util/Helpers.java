/*
 * String and error helpers that callers share.
 */
package util;

/**
 * Small helpers that the callers share.
 */
public final class Helpers {
    public static String concat(StringBuilder builder, String first, String second) {
        // Appends to the builder it is given, so that builder's earlier text comes first: builder
        // "x" with "a" and "b" gives "xab".
        return builder.append(first).append(second).toString();
    }

    // The error that a callback to the Dart side fails with: its code, message and details.
    public static IllegalStateException createError(String code, String message, Object details) {
        // A null message or details shows up as the text null.
        return new IllegalStateException(code + ": " + message + " " + details);
    }
}
