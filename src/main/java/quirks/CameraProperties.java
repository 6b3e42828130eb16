/*
 * Holds one camera's id as the device reports it, fixed at construction.
 */
package quirks;

/**
 * What the device reports about one camera.
 */
public final class CameraProperties {
    public final String cameraId;

    public CameraProperties(String cameraId) {
        this.cameraId = cameraId;
    }
}
