/*
 * refresh invalidates the whole view so Android redraws it on a later frame; it does not clear
 * dirty.
 */
package forms;

import android.content.Context;
import android.view.View;

/**
 * Shows a form model; dirty is set when its model changes, and refresh asks for a redraw.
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
