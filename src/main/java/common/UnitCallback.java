/*
 * Ends a reply from the Dart side as a Function1 that returns Unit for any input, success value or
 * error alike, with no other effect, whatever its kind.
 */
package common;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/**
 * The callback that a reply from the Dart side completes, with Unit or the error.
 */
public final class UnitCallback implements Function1 {
    public final int kind;

    public UnitCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        // Kind 8, the web view client's notifications: nothing waits on them, so the answer is
        // not used.
        return Unit.INSTANCE;
    }
}
