/*
 * Holds one shared load state and a list of waiting init callbacks; the loader callback sets the
 * state, which wakes the waiting callbacks and empties the list. Readers take the read lock and
 * setLoadState takes the write lock. Because callbacks is public, any other code that touches it
 * must hold the write lock too.
 */
package emoji;

import emojiwidget.InitCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * The process-wide emoji registry: the font's load state and the init callbacks waiting on it,
 * both under lock.
 */
public final class EmojiRegistry {
    public static final int LOAD_STATE_SUCCEEDED = 1;
    public static final int LOAD_STATE_FAILED = 2;
    private static final EmojiRegistry INSTANCE = new EmojiRegistry();
    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    public final List<InitCallback> callbacks = new ArrayList<>();
    // 0 while loading.
    private int loadState;

    public static EmojiRegistry get() {
        return INSTANCE;
    }

    public int loadState() {
        lock.readLock().lock();
        try {
            return loadState;
        } finally {
            lock.readLock().unlock();
        }
    }

    // The waiting callbacks are told once, outside the lock, so they may read the registry.
    void setLoadState(int state) {
        List<InitCallback> waiting;
        lock.writeLock().lock();
        try {
            // Example: with two callbacks waiting, setLoadState(1) stores 1, copies both callbacks
            // and empties the list; a later call reaches only the callbacks added since.
            loadState = state;
            waiting = new ArrayList<>(callbacks);
            callbacks.clear();
        } finally {
            lock.writeLock().unlock();
        }
        for (InitCallback callback : waiting) {
            callback.onLoadState(state);
        }
    }
}
