package M;

/**
 * The camera a use case's configs are merged for.
 */
public final class CameraInfo {
}
