/*
 * Fixes a session item's id and its LiveData state at construction. The getters only return them,
 * with nothing copied.
 */
package session;

import androidx.lifecycle.LiveData;

/**
 * An item of a session, known by its id, with an observable state.
 */
public final class SessionItem {
    private final String id;
    private final LiveData state;

    public SessionItem(String id, LiveData state) {
        this.id = id;
        this.state = state;
    }

    public String getId() {
        return id;
    }

    public LiveData getState() {
        return state;
    }
}
