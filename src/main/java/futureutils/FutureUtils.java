/*
 * Holds future helpers; immediate wraps a value in a CompleterFuture that is completed before it
 * is returned.
 */
package futureutils;

import completers.CompleterFuture;

import listenable.ListenableResult;

public final class FutureUtils {
    // An already completed future.
    public static ListenableResult immediate(Object value) {
        CompleterFuture future = new CompleterFuture();
        future.complete(value);
        return future;
    }
}
