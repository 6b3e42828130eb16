/*
 * Keeps the context that the default emoji font is loaded for.
 */
package startup;

import android.content.Context;

/**
 * Loads the default emoji font for a context, through DispatchTask kind 3.
 */
public final class DefaultFontLoader {
    public final Context context;

    public DefaultFontLoader(Context context) {
        this.context = context;
    }
}
