/*
 * A single callback with no arguments, so it carries no track and no reason.
 */
package listener;

/**
 * Told when an audio track has been released.
 */
public interface ReleaseListener {
    void onReleased();
}
