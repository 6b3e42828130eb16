/*
 * Keeps release state only in static fields, and the private constructor stops instances from
 * being made.
 */
package sink;

import java.util.concurrent.ExecutorService;

/**
 * Shared state of audio track releases (DispatchTask 10): releases run on releaseExecutor, and
 * pendingReleases, guarded by releaseLock, counts those not yet finished.
 */
public final class TrackReleaser {
    public static final Object releaseLock = new Object();
    public static int pendingReleases;
    /**
     * Starts null; nothing here creates the executor.
     */
    public static ExecutorService releaseExecutor;

    private TrackReleaser() {
    }
}
