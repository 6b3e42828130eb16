/*
 * Built only through malformed, since the constructor is private; the message and the cause go
 * straight to IOException.
 */
package media;

import java.io.IOException;

/**
 * The error a manifest parser raises for a document it cannot read. It is an IOException, so it
 * travels the same path as a failed read, with the parse error kept as its cause.
 */
public final class ParserErrors extends IOException {
    private ParserErrors(String message, Throwable cause) {
        super(message, cause);
    }

    public static ParserErrors malformed(String message, Throwable cause) {
        return new ParserErrors(message, cause);
    }
}
