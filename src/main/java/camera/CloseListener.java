/*
 * Lets code learn which image frame was closed.
 */
package camera;

public interface CloseListener {
    void onClosed(ImageFrame image);
}
