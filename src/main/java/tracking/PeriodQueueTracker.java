/*
 * Tracks which queued period the player is on by matching timeline uids against the queue's
 * PeriodIds. findCurrentPeriod reads the player's timeline and index, writes the uid into the
 * shared period object, then scans queue in order. update clears currentPeriod when a new timeline
 * no longer holds its uid.
 */
package tracking;

import java.util.List;

import lists.FrozenList;

import playback.PlayerHandle;

import source.PeriodId;

import timeline.TimelinePeriod;

/**
 * Follows the player's queue of periods: the one playing (the queue's head), the one being read
 * and the one the player is at. period holds the player's timeline period as last looked up.
 */
public final class PeriodQueueTracker {
    /**
     * Starts as an empty frozen list. Until it is replaced, a lookup on a non-empty timeline
     * returns null.
     */
    public FrozenList queue = FrozenList.copyOf(List.of());
    public PeriodId playingPeriod;
    public PeriodId readingPeriod;
    public PeriodId currentPeriod;
    public final TimelinePeriod period = new TimelinePeriod();

    /**
     * The queue entry of the player's period. An empty timeline leaves the playing period to stand
     * for it, and a player period outside the queue has none.
     */
    public static PeriodId findCurrentPeriod(PlayerHandle player, FrozenList queue, PeriodId playingPeriod, TimelinePeriod period) {
        List<Object> timeline = player.getCurrentTimeline();
        if (timeline.isEmpty()) {
            return playingPeriod;
        }
        // The index must lie inside the timeline, or List.get throws. The uid stays in period for
        // the caller: for timeline [A, B] at index 1, period.uid becomes B.
        period.uid = timeline.get(player.getCurrentPeriodIndex());
        for (Object item : queue) {
            // The first equal uid in queue order wins, so a later duplicate is never returned.
            if (period.uid.equals(((PeriodId) item).periodUid)) {
                return (PeriodId) item;
            }
        }
        return null;
    }

    /** A current period that the new timeline no longer holds is dropped, so the next queue update finds it again. */
    public void update(List<Object> timeline) {
        // A null currentPeriod is left alone. contains uses equals, the same match the lookup
        // uses.
        if (this.currentPeriod != null && !timeline.contains(this.currentPeriod.periodUid)) {
            this.currentPeriod = null;
        }
    }
}
