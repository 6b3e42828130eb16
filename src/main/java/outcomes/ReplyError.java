/*
 * An immutable pair where both strings are stored as given, with no null check.
 */
package outcomes;

/**
 * An error reply: its code and message.
 */
public final class ReplyError {
    public final String code;
    public final String message;

    public ReplyError(String code, String message) {
        this.code = code;
        this.message = message;
    }
}
