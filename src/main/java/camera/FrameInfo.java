package camera;

/**
 * What is known about a captured frame besides its pixels.
 */
public interface FrameInfo {
}
