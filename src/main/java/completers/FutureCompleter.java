/*
 * Each method forwards to the future, so the first call to succeed wins and later ones return
 * false; the constructor is package-private, so only code in this package makes completers.
 */
package completers;

/**
 * Completes one CompleterFuture; each call tells whether it was the one that completed it.
 */
public final class FutureCompleter {
    final CompleterFuture future;

    FutureCompleter(CompleterFuture future) {
        this.future = future;
    }

    public boolean set(Object value) {
        return this.future.complete(value);
    }

    public boolean setException(Throwable error) {
        return this.future.completeExceptionally(error);
    }

    public boolean setCancelled() {
        return this.future.cancel(false);
    }
}
