/*
 * Records both outcomes in the shared registry, but keeps neither the metadata nor the error
 * itself.
 */
package emoji;

/**
 * Hears how the emoji font load ended and records it in the registry.
 */
public class LoaderCallback {
    public void onLoaded(Object metadata) {
        EmojiRegistry.get().setLoadState(EmojiRegistry.LOAD_STATE_SUCCEEDED);
    }

    public void onFailed(Throwable error) {
        EmojiRegistry.get().setLoadState(EmojiRegistry.LOAD_STATE_FAILED);
    }
}
