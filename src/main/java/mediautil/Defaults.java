/*
 * A later change of the default locale does not update NAME.
 */
package mediautil;

import java.util.Locale;

public final class Defaults {
    /** The user's language, read once when the class loads. */
    public static final String NAME = Locale.getDefault().getLanguage();

    private Defaults() {
    }
}
