package w;

import M.D0_2;
import M.S0_2;

import java.util.HashMap;
import java.util.Map;

import r.y_2;

public final class j_2 {
    // Builds the session from the operating mode and parameters; extra parameters win over the others.
    public final S0_2 a(int operatingMode, D0_2 config, boolean b, y_2 callback, Object e, Map parameters, Map extraParameters) {
        HashMap all = new HashMap(parameters);
        all.putAll(extraParameters);
        return new S0_2(operatingMode, all);
    }
}
