/*
 * An immutable holder of the event collector, fixed at construction.
 */
package playback;

import analytics.EventCollector;

public final class PlaybackCore {
    public final EventCollector analytics;

    public PlaybackCore(EventCollector analytics) {
        this.analytics = analytics;
    }
}
