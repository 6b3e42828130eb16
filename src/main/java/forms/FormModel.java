/*
 * Each model owns its own field table, which is created empty along with the model.
 */
package forms;

/**
 * The data behind a form view.
 */
public final class FormModel {
    public final FieldTable fields = new FieldTable();
}
