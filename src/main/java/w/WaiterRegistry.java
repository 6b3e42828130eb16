/*
 * Pairs a list of deferred waiters with the lock object d that is used around it.
 */
package w;

import R5.CompletableDeferred;

import java.util.ArrayList;

/**
 * Waiters for a job, kept in f under the lock d; ResultCallback 11 completes and removes them.
 */
public final class WaiterRegistry {
    public final Object d = new Object();
    public final ArrayList<CompletableDeferred> f = new ArrayList<>();
}
