/*
 * Merges a session's parameter maps into a camera config for the given operating mode.
 */
package w;

import M.CameraConfig;
import M.SessionConfig;

import java.util.HashMap;
import java.util.Map;

import r.SessionStateListener;

public final class SessionConfigBuilder {
    // Builds the session from the operating mode and parameters; extra parameters win over the others.
    public final CameraConfig build(int operatingMode, SessionConfig config, boolean b, SessionStateListener callback, Object e, Map parameters, Map extraParameters) {
        // Copies parameters first, so neither input map is changed. putAll then lets extra
        // parameters overwrite equal keys: {a:1} with {a:2, b:3} gives {a:2, b:3}.
        HashMap all = new HashMap(parameters);
        all.putAll(extraParameters);
        return new CameraConfig(operatingMode, all);
    }
}
