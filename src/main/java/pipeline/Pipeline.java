/*
 * startCount begins at the number of renderers passed, so three renderers give 3 and zero
 * renderers give 0 at once.
 */
package pipeline;

import tracks.TrackGroupArray;

/**
 * Renderers prepared together: startCount counts those still to report in, and trackGroups holds
 * all their track groups once the last one has.
 */
public final class Pipeline {
    /**
     * Implemented by the pipeline's owner to hear when loading should continue and when
     * preparation is done.
     */
    public interface Listener {
        void onContinueLoadingRequested(Pipeline pipeline);

        void onPrepared(Pipeline pipeline);
    }

    public final Listener listener;
    public final Renderer[] renderers;
    public int startCount;
    public TrackGroupArray trackGroups;

    public Pipeline(Listener listener, Renderer... renderers) {
        this.listener = listener;
        this.renderers = renderers;
        this.startCount = renderers.length;
    }
}
