/*
 * Receives a call's failure as an untyped error object.
 */
package replies;

/**
 * Told the failure of a call.
 */
public interface ReplyHandler {
    void onFailure(Object error);
}
