/*
 * Pairs a field's unique id with its editing state, both fixed at construction, as autofill's view
 * of that field.
 */
package support;

import app.plugin.handlers.EditingState;

/**
 * A field's autofill data: its unique id and the value autofill sees.
 */
public final class AutofillField {
    public final String uniqueId;
    public final EditingState editState;

    public AutofillField(String uniqueId, EditingState editState) {
        this.uniqueId = uniqueId;
        this.editState = editState;
    }
}
