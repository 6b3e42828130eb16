/*
 * loadState is the registry's final value: 1 for success or 2 for failure.
 */
package emojiwidget;

/**
 * Waits in the emoji registry for the font load to end, and hears the state it ended in.
 */
public interface InitCallback {
    void onLoadState(int loadState);
}
