/*
 * One reusable mutable slot for a looked-up period's uid, null until written.
 */
package timeline;

/** A period of a timeline, filled in by lookups so that none has to make a new one. */
public final class TimelinePeriod {
    public Object uid;
}
