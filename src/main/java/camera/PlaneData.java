package camera;

/**
 * One plane of an image's pixel data.
 */
public interface PlaneData {
}
