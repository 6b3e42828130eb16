/*
 * Tests a string for a prefix, ignoring case when ignoreCase is true.
 */
package text;

import kotlin.text.StringsKt;

public final class TextMatcher {
    // Hands on to kotlin-stdlib, which throws on a null text or prefix.
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
