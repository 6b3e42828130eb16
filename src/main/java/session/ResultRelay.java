/*
 * Holds the callback that receives a session's outcome: onResult with the list, or onError with
 * the throwable.
 */
package session;

import java.util.List;

/**
 * Hands a session's outcome, a result list or an error, on to its callback.
 */
public final class ResultRelay {
    public interface Callback {
        void onResult(List results);

        void onError(Throwable error);
    }

    public final Callback callback;

    public ResultRelay(Callback callback) {
        this.callback = callback;
    }
}
