/**
 * Stand-in for WebRTC's video frame: it only records that it was released. Its I420 buffer holds
 * the frame's planes as bytes.
 */
package org.webrtc;

public class VideoFrame {
    public static class I420Buffer {
        public final byte[] data;

        public I420Buffer(byte[] data) {
            this.data = data;
        }
    }

    public boolean released;

    /**
     * WebRTC's release drops a reference to the frame's buffer; this only sets the flag.
     */
    public void release() {
        this.released = true;
    }
}
