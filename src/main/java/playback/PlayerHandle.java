/*
 * Gives trackers the player's timeline as period uids and the index it is playing.
 */
package playback;

import java.util.List;

/** The player as its trackers see it: a timeline, given as its period uids in order, and where it plays. */
public interface PlayerHandle {
    List<Object> getCurrentTimeline();

    int getCurrentPeriodIndex();
}
