/*
 * Holds two CameraConfig values together as first and second, both fixed at construction.
 */
package S;

import M.CameraConfig;

public final class ConfigPair {
    public final CameraConfig first;
    public final CameraConfig second;

    public ConfigPair(CameraConfig first, CameraConfig second) {
        this.first = first;
        this.second = second;
    }
}
