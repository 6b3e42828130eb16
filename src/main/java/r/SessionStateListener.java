package r;

/**
 * Hears of a built session's state.
 */
public interface SessionStateListener {
}
