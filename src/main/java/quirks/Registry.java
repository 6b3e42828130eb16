/*
 * Looks quirks up by type. The small-display quirk is checked again and made afresh on every call,
 * so nothing is cached.
 */
package quirks;

import androidx.camera.camera2.compat.quirk.SmallDisplaySizeQuirk;

/**
 * The device's quirks, checked when asked for, so a changed display is seen.
 */
public final class Registry {
    // The quirk of that type when this device has it, else null.
    public static Object get(Class type) {
        if (type == SmallDisplaySizeQuirk.class && SmallDisplaySizeQuirk.load()) {
            return new SmallDisplaySizeQuirk();
        }
        // Every other type, and a failed load check, ends here.
        return null;
    }
}
