package session;

import androidx.lifecycle.A_2;

/**
 * An item of a session, known by its id, with an observable state.
 */
public final class SessionItem {
    private final String id;
    private final A_2 state;

    public SessionItem(String id, A_2 state) {
        this.id = id;
        this.state = state;
    }

    public String getId() {
        return id;
    }

    public A_2 getState() {
        return state;
    }
}
