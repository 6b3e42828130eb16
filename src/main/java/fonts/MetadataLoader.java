/*
 * Reads the whole font from the provider's URI on a background executor and reports success or
 * failure once to a LoadCallback.
 */
package fonts;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;
import java.util.concurrent.Executor;

/**
 * Loads the emoji font's bytes from its provider, on the executor set under lock.
 */
public final class MetadataLoader {
    public final Object lock = new Object();
    public Executor executor;
    private final Context context;
    private final Uri uri;

    public MetadataLoader(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    public void load(LoadCallback callback) {
        Executor target;
        synchronized (lock) {
            // executor must be set before load is called; only this read is synchronized, so the
            // task is submitted outside the lock.
            target = executor;
        }
        target.execute(() -> {
            byte[] font;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                font = in.readAllBytes();
            } catch (Throwable error) {
                callback.onFailed(error);
                return;
            }
            // This call sits outside the try, so an exception thrown by onLoaded is not reported
            // as a failure.
            callback.onLoaded(font);
        });
    }
}
