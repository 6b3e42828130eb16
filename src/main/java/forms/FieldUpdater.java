/*
 * Holds the ValueHolder it updates, and that holder is fixed at construction.
 */
package forms;

import webview.ValueHolder;

/**
 * Updates a form's fields; the holder holds the form's state.
 */
public final class FieldUpdater {
    public final ValueHolder holder;

    public FieldUpdater(ValueHolder holder) {
        this.holder = holder;
    }
}
