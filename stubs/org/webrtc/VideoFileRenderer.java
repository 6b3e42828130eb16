/**
 * Stand-in for WebRTC's renderer that writes frames to a file; here any output stream.
 */
package org.webrtc;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

public class VideoFileRenderer {
    public final OutputStream output;

    public VideoFileRenderer(OutputStream output) {
        this.output = output;
    }

    // Writes the frame's I420 buffer to the output; the frame is released even if writing fails.
    public static void d(VideoFileRenderer renderer, VideoFrame.I420Buffer buffer, VideoFrame frame) {
        try {
            renderer.output.write(buffer.data);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } finally {
            frame.release();
        }
    }
}
