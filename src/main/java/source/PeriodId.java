/*
 * Names a media period by its uid, which lookups compare with equals against timeline entries.
 */
package source;

/** Names a media period by the uid of its period in the timeline. */
public final class PeriodId {
    public final Object periodUid;

    public PeriodId(Object periodUid) {
        this.periodUid = periodUid;
    }
}
