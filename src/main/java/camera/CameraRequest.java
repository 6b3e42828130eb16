package camera;

/**
 * A request that a controller's handler applies to the camera.
 */
public final class CameraRequest {
}
