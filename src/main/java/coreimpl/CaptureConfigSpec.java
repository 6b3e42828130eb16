/*
 * An immutable pair set once at construction; the constructor stores the format and count as
 * given, without checking them.
 */
package coreimpl;

/**
 * A capture use case's config: the format and count of images its pipeline holds.
 */
public final class CaptureConfigSpec {
    public final int bufferFormat;
    public final int maxImages;

    public CaptureConfigSpec(int bufferFormat, int maxImages) {
        this.bufferFormat = bufferFormat;
        this.maxImages = maxImages;
    }
}
