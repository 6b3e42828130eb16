/*
 * Answers every method call on its channel with notImplemented, whatever the call, kind or target.
 * Both fields are stored and never read here.
 */
package util;

import channels.Channel;
import messaging.MethodResult;

/**
 * A channel's method handler over the object that owns it; it answers notImplemented.
 */
public final class Wrapper implements Channel.Handler {
    public final int kind;
    public final Object target;

    public Wrapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onMethodCall(Channel.Call call, MethodResult result) {
        // Kind 27, the spell-check channel: MultiHandler(Messenger) leaves its spell checker (state)
        // null, so no call is implemented.
        result.notImplemented();
    }
}
