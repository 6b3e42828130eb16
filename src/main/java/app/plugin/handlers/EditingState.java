/*
 * An immutable snapshot of a text field's value, the selection given as start and end offsets into
 * text.
 */
package app.plugin.handlers;

/**
 * A text field's value: its text and selection.
 */
public final class EditingState {
    public final String text;
    public final int selectionStart;
    public final int selectionEnd;

    public EditingState(String text, int selectionStart, int selectionEnd) {
        this.text = text;
        this.selectionStart = selectionStart;
        this.selectionEnd = selectionEnd;
    }
}
