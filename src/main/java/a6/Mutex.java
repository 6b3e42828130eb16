/*
 * A non-reentrant lock that never waits: tryLock takes it at once or returns false, and unlock
 * checks the owner, both under the object's monitor.
 */
package a6;

/**
 * A mutex, held by one owner at a time (null for an anonymous one).
 */
public final class Mutex {
    private boolean locked;
    private Object owner;

    // Takes the lock for owner when it is free.
    public final synchronized boolean tryLock(Object owner) {
        // A held lock refuses every caller, its current owner included, so the same owner locking
        // twice gets false.
        if (this.locked) {
            return false;
        }
        this.locked = true;
        this.owner = owner;
        return true;
    }

    // Releases the lock; a non-null owner must be the one holding it.
    public final synchronized void unlock(Object owner) {
        if (!this.locked) {
            throw new IllegalStateException("This mutex is not locked");
        }
        if (owner != null && owner != this.owner) {
            throw new IllegalStateException("This mutex is locked by " + this.owner + ", but " + owner + " is expected");
        }
        this.locked = false;
        this.owner = null;
    }
}
