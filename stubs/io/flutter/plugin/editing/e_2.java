/**
 * Stand-in for the UI engine's listenable editing state: a value, and the plugins told when it is set.
 */
package io.flutter.plugin.editing;

import android.view.View;

import app.plugin.handlers.EditingState;

import java.util.ArrayList;

public class e_2 {
    public EditingState state;
    private final ArrayList<i_2> listeners = new ArrayList<>();

    public e_2(EditingState state, View view) {
        this.state = state;
    }

    public void a(i_2 listener) {
        listeners.add(listener);
    }

    public void e(i_2 listener) {
        listeners.remove(listener);
    }

    public void f(EditingState state) {
        this.state = state;
        for (i_2 listener : new ArrayList<>(listeners)) {
            listener.k(this);
        }
    }
}
