/*
 * Forwards everything to the wrapped image through ForwardingImageProxy except getInfo, which
 * returns the info passed in.
 */
package camera;

/**
 * The program's own image wrapper: the image's info is the one given here, not the image's.
 */
public final class WrappedImageProxy extends ForwardingImageProxy {
    public final FrameInfo info;

    public WrappedImageProxy(ImageFrame image, FrameInfo info) {
        super(image);
        this.info = info;
    }

    @Override
    public FrameInfo getInfo() {
        return this.info;
    }
}
