/*
 * Builds a CompletableFuture whose completion is handed out through a FutureCompleter.
 */
package completers;

import java.util.concurrent.CompletableFuture;

import listenable.ListenableResult;

/**
 * A future that a FutureCompleter completes; CompletableFuture does the work.
 */
public final class CompleterFuture extends CompletableFuture implements ListenableResult {
    public static CompleterFuture of(CompleterResolver resolver) {
        CompleterFuture future = new CompleterFuture();
        try {
            // The resolver gets the completer before of returns, so it may complete the future at
            // once; the tag it returns is not kept.
            resolver.attach(new FutureCompleter(future));
        } catch (Exception e) {
            // A resolver that throws fails the future at once.
            future.completeExceptionally(e);
        }
        return future;
    }
}
