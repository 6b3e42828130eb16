package w;

import R5.m0_2;

import java.util.ArrayList;

/**
 * Running deferreds, kept in w_3 under the lock k; each is removed when it completes.
 */
public final class W0_2 {
    public final Object k = new Object();
    public final ArrayList<m0_2> w_3 = new ArrayList<>();
}
