/*
 * Binds a player handle to a PeriodQueueTracker created along with the collector, so each
 * collector starts with its own tracker.
 */
package analytics;

import playback.PlayerHandle;

import tracking.PeriodQueueTracker;

public final class EventCollector {
    public final PlayerHandle player;
    public final PeriodQueueTracker queueTracker = new PeriodQueueTracker();

    public EventCollector(PlayerHandle player) {
        this.player = player;
    }
}
