/*
 * Pairs a field id with its resolved value; both are fixed at construction and returned as stored,
 * so resolveValue never computes anything.
 */
package forms;

/**
 * The field a value comes from: its id in the form's field table and the value it resolves to.
 */
public final class FieldSource {
    private final int id;
    private final FieldValue value;

    public FieldSource(int id, FieldValue value) {
        this.id = id;
        this.value = value;
    }

    // Null when the field has no value.
    public FieldValue resolveValue() {
        return value;
    }

    public int getId() {
        return id;
    }
}
