/*
 * Abstracts a camera image so wrappers such as WrappedImageProxy can forward its members or
 * override some, like getInfo.
 */
package camera;

import android.media.Image;

/**
 * A camera image: its planes, info, format and size; closing it frees the image.
 */
public interface ImageFrame {
    PlaneData[] getPlanes();

    void close();

    FrameInfo getInfo();

    int getFormat();

    int getHeight();

    int getWidth();

    Image getImage();
}
