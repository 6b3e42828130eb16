/*
 * Bridges one font load to the emoji callback and then frees the load's thread pool, whichever way
 * the load ends.
 */
package fonts;

import emoji.LoaderCallback;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * Hands a load's end on to the emoji callback, then shuts down the executor it ran on.
 */
public final class LoadCallback {
    public final LoaderCallback callback;
    public final ThreadPoolExecutor executor;

    public LoadCallback(LoaderCallback callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    public void onLoaded(Object metadata) {
        try {
            callback.onLoaded(metadata);
        } finally {
            // The shutdown sits in finally, so the pool is shut down even if the callback throws;
            // queued work still runs, but new work is refused.
            executor.shutdown();
        }
    }

    public void onFailed(Throwable error) {
        try {
            callback.onFailed(error);
        } finally {
            executor.shutdown();
        }
    }
}
