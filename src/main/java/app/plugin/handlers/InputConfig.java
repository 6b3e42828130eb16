/*
 * Describes a field's input setup and nests recursively: a group's fields array holds further
 * InputConfig entries, each with its own autofill data.
 */
package app.plugin.handlers;

import support.AutofillField;

/**
 * A text field's input configuration: its autofill data and, for a group, the child fields.
 */
public final class InputConfig {
    public final AutofillField autofill;
    public final InputConfig[] fields;

    public InputConfig(AutofillField autofill, InputConfig[] fields) {
        this.autofill = autofill;
        this.fields = fields;
    }
}
