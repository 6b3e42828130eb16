/*
 * An immutable holder of the MethodResult through which this call's reply is sent.
 */
package outcomes;

import messaging.MethodResult;

/**
 * The reply channel of one call from the Dart side.
 */
public final class Session {
    public final MethodResult result;

    public Session(MethodResult result) {
        this.result = result;
    }
}
