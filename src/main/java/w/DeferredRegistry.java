/*
 * Pairs a list of running jobs with a lock object. The coroutine test shows a completion handler
 * taking a job out of it.
 */
package w;

import R5.Job;

import java.util.ArrayList;

/**
 * Running deferreds, kept in w_3 under the lock k; each is removed when it completes.
 */
public final class DeferredRegistry {
    public final Object k = new Object();
    public final ArrayList<Job> w_3 = new ArrayList<>();
}
