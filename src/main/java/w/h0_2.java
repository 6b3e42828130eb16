package w;

import R5.o_2;

import java.util.ArrayList;

/**
 * Waiters for a job, kept in f under the lock d; ResultCallback 11 completes and removes them.
 */
public final class h0_2 {
    public final Object d = new Object();
    public final ArrayList<o_2> f = new ArrayList<>();
}
