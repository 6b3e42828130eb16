package capture;

/**
 * The settings a capture request is built from.
 */
public final class CaptureConfig {
}
