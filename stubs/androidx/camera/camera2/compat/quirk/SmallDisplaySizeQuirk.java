/**
 * Stands in for AndroidX camera's quirk of devices whose display is small.
 */
package androidx.camera.camera2.compat.quirk;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class SmallDisplaySizeQuirk {
    // The device has it when the display's shorter side is under 480 pixels.
    public static boolean load() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return Math.min(metrics.widthPixels, metrics.heightPixels) < 480;
    }
}
