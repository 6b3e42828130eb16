/**
 * Stand-in for the UI engine's listenable editing state: a value, and the plugins told when it is set.
 */
package io.flutter.plugin.editing;

import android.view.View;

import app.plugin.handlers.EditingState;

import java.util.ArrayList;

public class ListenableEditingState {
    public EditingState state;
    private final ArrayList<TextInputPlugin> listeners = new ArrayList<>();

    public ListenableEditingState(EditingState state, View view) {
        this.state = state;
    }

    public void a(TextInputPlugin listener) {
        listeners.add(listener);
    }

    public void e(TextInputPlugin listener) {
        listeners.remove(listener);
    }

    public void f(EditingState state) {
        this.state = state;
        for (TextInputPlugin listener : new ArrayList<>(listeners)) {
            listener.didChangeEditingState(this);
        }
    }
}
