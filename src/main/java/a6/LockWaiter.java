package a6;

/**
 * A waiter for a Mutex; when its wait is cancelled after the lock was handed to it, the lock
 * is released (ResultCallback 6).
 */
public final class LockWaiter {
}
