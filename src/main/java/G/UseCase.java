/*
 * Merges a use case's config over a set of defaults into a new CameraConfig.
 */
package G;

import M.CameraConfig;
import M.CameraInfo;

import java.util.HashMap;

/**
 * A use case whose config is merged with the camera's defaults.
 */
public final class UseCase {
    // The use case's own mode and options win; defaults fill the options it leaves unset.
    public final CameraConfig mergeConfigs(CameraInfo camera, CameraConfig config, CameraConfig defaults) {
        // Defaults go in first so the putAll of config overwrites shared keys: defaults {a:1,b:2}
        // and config {b:3} give {a:1,b:3}, and neither input map is changed.
        HashMap options = new HashMap(defaults.options);
        options.putAll(config.options);
        return new CameraConfig(config.mode, options);
    }
}
