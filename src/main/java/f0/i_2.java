package f0;

import java.util.concurrent.CompletableFuture;

/**
 * The completer of a future: a sets its value, b cancels it, c fails it.
 */
public final class i_2 {
    public final CompletableFuture<Object> future = new CompletableFuture<>();

    public final boolean a(Object value) {
        return this.future.complete(value);
    }

    public final boolean b() {
        return this.future.cancel(false);
    }

    public final boolean c(Throwable error) {
        return this.future.completeExceptionally(error);
    }
}
