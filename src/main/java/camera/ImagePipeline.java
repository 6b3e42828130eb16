/*
 * Owns one ImageReader made at construction from the size and the config's format and image limit;
 * close releases the reader, after which its surface can no longer be used.
 */
package camera;

import android.media.ImageReader;
import android.util.Size;

import coreimpl.CaptureConfigSpec;

/**
 * Captured images arrive in the reader; closing the pipeline closes it.
 */
public final class ImagePipeline {
    public final ImageReader reader;

    public ImagePipeline(CaptureConfigSpec config, Size size) {
        this.reader = ImageReader.newInstance(size.getWidth(), size.getHeight(), config.bufferFormat, config.maxImages);
    }

    public void close() {
        this.reader.close();
    }
}
