/*
 * A single-method callback that is handed the successful call's result object.
 */
package credentials;

/**
 * Told the result of a call that succeeded.
 */
public interface Listener {
    void onResult(Object result);
}
