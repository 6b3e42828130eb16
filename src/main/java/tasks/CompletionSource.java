/*
 * setResult completes the future, and any later setResult call leaves the first result in place.
 */
package tasks;

import java.util.concurrent.CompletableFuture;

/**
 * The producing side of a call's task; callers read the outcome from task.
 */
public final class CompletionSource {
    public final CompletableFuture<Object> task = new CompletableFuture<>();

    public void setResult(Object result) {
        this.task.complete(result);
    }
}
