package A;

import android.util.Log;

/**
 * Where a failed web view callback's error goes: it is logged.
 */
public final class n2_2 {
    public static void n(Throwable error) {
        Log.e("WebView", error.getClass().getSimpleName() + ": " + error.getMessage(), error);
    }
}
