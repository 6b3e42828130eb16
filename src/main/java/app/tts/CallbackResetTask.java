/*
 * Runnable that answers one of the owner's two pending method results with 1 and then clears it.
 * Kind 0 handles speakResult and any other kind handles synthResult. The progress listener posts
 * it on the plugin handler when an utterance finishes.
 */
package app.tts;

import messaging.MethodResult;

public final class CallbackResetTask implements Runnable {
    public final int kind;
    public final TtsPlugin owner;

    public CallbackResetTask(TtsPlugin ttsPlugin, int kind) {
        this.kind = kind;
        this.owner = ttsPlugin;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                TtsPlugin ttsPlugin = this.owner;
                MethodResult result = ttsPlugin.speakResult;
                if (result != null) {
                    result.success(1);
                }
                // Cleared even when already null, so a second run finds null and cannot answer the
                // same result twice.
                ttsPlugin.speakResult = null;
                return;
            }
            default: {
                TtsPlugin ttsPlugin = this.owner;
                MethodResult result = ttsPlugin.synthResult;
                if (result != null) {
                    result.success(1);
                }
                ttsPlugin.synthResult = null;
                return;
            }
        }
    }
}
