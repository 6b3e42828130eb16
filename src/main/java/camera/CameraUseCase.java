/*
 * Base state shared by camera use cases: the attached camera, a listener told about session
 * changes, and the current session config list, which starts as the immutable empty list.
 */
package camera;

import java.util.Collections;
import java.util.List;

/**
 * The use case base: the camera it is attached to (null when detached) and its session configs.
 */
public abstract class CameraUseCase {
    public Object camera;
    public SessionListener listener;
    public List sessionConfigs = Collections.EMPTY_LIST;

    public final Object getCamera() {
        return this.camera;
    }

    /**
     * Stores the list as given without notifying the listener; notifyReset does that.
     */
    public final void updateSessionConfigs(List configs) {
        this.sessionConfigs = configs;
    }

    // A reset means new session configs are installed, so the listener configures the session again.
    public final void notifyReset() {
        if (this.listener != null) {
            this.listener.onSessionConfigured(this);
        }
    }
}
