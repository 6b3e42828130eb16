/**
 * Stand-in for the UI engine's text-input plugin state (i: a restart is pending, m: caret rect,
 * o: last value).
 */
package io.flutter.plugin.editing;

import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;
import android.view.autofill.AutofillManager;
import android.view.inputmethod.InputMethodManager;

import app.plugin.handlers.EditingState;
import app.plugin.handlers.InputConfig;

import util.Slot;

public class TextInputPlugin {
    public final View a;
    public final InputMethodManager b;
    public final AutofillManager c;
    public Slot e = new Slot(InputTargetType.NO_TARGET, 0, 6);
    public InputConfig f;
    public SparseArray<InputConfig> g;
    public ListenableEditingState h_2;
    public boolean i;
    public Object j;
    public Rect m;
    public EditingState o;
    public boolean p;

    public TextInputPlugin(View view) {
        a = view;
        b = view.getContext().getSystemService(InputMethodManager.class);
        c = view.getContext().getSystemService(AutofillManager.class);
        h_2 = new ListenableEditingState(null, view);
    }

    // Ends the autofill session of the client about to be replaced.
    public void d() {
        if (g != null) {
            c.commit();
        }
    }

    // The editing state changed: the input method hears the new selection.
    void didChangeEditingState(ListenableEditingState state) {
        b.updateSelection(a, state.state.selectionStart, state.state.selectionEnd, -1, -1);
    }
}
