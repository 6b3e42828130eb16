/*
 * Keeps a kind and its owning MultiHandler for use as a no-argument function. invoke reads neither
 * field and always returns null, whichever kind it is.
 */
package support;

import kotlin.jvm.functions.Function0;

import app.plugin.handlers.MultiHandler;

/**
 * A no-argument closure over its MultiHandler: kind 9 initializes kind 7's lazy state, kind 15 is
 * kind 26's lazy value. Their bodies are not in this code, so they give no value.
 */
public final class ClosureAdapter implements Function0 {
    public final int kind;
    public final MultiHandler owner;

    public ClosureAdapter(int kind, MultiHandler owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return null;
    }
}
