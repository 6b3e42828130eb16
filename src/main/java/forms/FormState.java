/*
 * The view is fixed at construction, while text is mutable and stays null until it is set.
 */
package forms;

/**
 * A form's current text and the view that shows it.
 */
public final class FormState {
    public String text;
    public final FormView view;

    public FormState(FormView view) {
        this.view = view;
    }
}
