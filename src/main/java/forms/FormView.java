package forms;

/**
 * Shows a form model. dirty marks a model changed since it was last shown; how the view redraws
 * on refresh is up to each form.
 */
public abstract class FormView {
    public final FormModel model;
    public boolean dirty;

    protected FormView(FormModel model) {
        this.model = model;
    }

    public abstract void refresh();
}
