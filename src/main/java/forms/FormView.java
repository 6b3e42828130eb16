package forms;

import android.content.Context;
import android.view.View;

/**
 * Shows a form model. dirty marks a model changed since it was last shown; refresh asks for a
 * redraw.
 */
public class FormView extends View {
    public final FormModel model;
    public boolean dirty;

    public FormView(Context context, FormModel model) {
        super(context);
        this.model = model;
    }

    public void refresh() {
        invalidate();
    }
}
