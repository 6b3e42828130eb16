/*
 * Builds the emoji controller for the given edit field once, at construction, and keeps it.
 */
package support;

import android.widget.EditText;

import emojiwidget.Controller;

/**
 * Holds the controller that keeps a field's emoji in step with the registry.
 */
public final class ConfigHolder {
    public final Controller controller;

    public ConfigHolder(EditText view) {
        this.controller = new Controller(view);
    }
}
