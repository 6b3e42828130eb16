/*
 * Exposes the stdlib's suspension marker to Java, and callers compare a call's result against it
 * by identity.
 */
package coroutines;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The marker a suspending call returns when it suspends; kotlin-stdlib's.
 */
public final class Suspension {
    public static Object getCOROUTINE_SUSPENDED() {
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
