package G;

import M.C_2;
import M.S0_2;

import java.util.HashMap;

/**
 * A use case whose config is merged with the camera's defaults.
 */
public final class J0_2 {
    // The use case's own mode and options win; defaults fill the options it leaves unset.
    public final S0_2 p(C_2 camera, S0_2 config, S0_2 defaults) {
        HashMap options = new HashMap(defaults.b);
        options.putAll(config.b);
        return new S0_2(config.a, options);
    }
}
