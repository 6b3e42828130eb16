/*
 * Ties an EditText to the emoji registry's load state, so that update re-applies the field's text
 * once the font has arrived.
 */
package emojiwidget;

import android.widget.EditText;

import emoji.EmojiRegistry;

/**
 * Keeps a field's emoji in step with the registry while enabled; initCallback waits for the font.
 */
public final class Controller {
    public final EditText view;
    public boolean enabled = true;
    public InitCallback initCallback;

    public Controller(EditText view) {
        this.view = view;
    }

    // Once the font has loaded, the text is set again, selection kept.
    public static void update(EditText view, int loadState) {
        if (loadState == EmojiRegistry.LOAD_STATE_SUCCEEDED) {
            int start = view.getSelectionStart();
            int end = view.getSelectionEnd();
            // setText can reset the selection, so the saved range is put back afterward; the text
            // length is unchanged, so the old indices stay in range.
            view.setText(view.getText());
            view.setSelection(start, end);
        }
    }
}
