/*
 * Pairs an operating mode with an options map, which is stored as given, not copied.
 */
package M;

import java.util.Map;

/**
 * A config: its operating mode and options.
 */
public final class CameraConfig {
    public final int mode;
    public final Map options;

    public CameraConfig(int mode, Map options) {
        this.mode = mode;
        this.options = options;
    }
}
