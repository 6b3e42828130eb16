/*
 * checkPrepared guards against use before preparation: formats stays null until it is set, and a
 * null formats throws IllegalStateException.
 */
package pipeline;

import tracks.DataEvent;
import tracks.TrackGroupArray;

/** One child of a pipeline; it is prepared once its track groups are set. */
public class Renderer implements DataEvent {
    public TrackGroupArray formats;

    public void checkPrepared() {
        if (this.formats == null) {
            throw new IllegalStateException("renderer not prepared");
        }
    }
}
