/*
 * Answers a session's pending result: success with null, or an error that carries the reply
 * error's code and message and no details.
 */
package results;

import outcomes.ReplyError;
import outcomes.Session;

public final class ResultUtils {
    // Success carries no payload.
    public static void sendSuccess(Session session) {
        session.result.success(null);
    }

    public static void sendError(Session session, ReplyError error) {
        session.result.error(error.code, error.message, null);
    }
}
