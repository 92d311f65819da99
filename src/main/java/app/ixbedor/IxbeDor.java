/*
 * Immutable record of one club event for a user, with its start, end, deleted flag and
 * last-modified time; the constructor rejects a null event id or any null timestamp.
 */
package app.ixbedor;

import app.fitness.units.Timestamp;

import kotlin.jvm.internal.Intrinsics;

public final class IxbeDor {
    /**
     * Each of the four reference arguments must be non-null, or construction ends with a
     * NullPointerException before any field is set. The long ids are stored as given, with no
     * check on their range.
     */
    public IxbeDor(String eventId, long clubId, long userId, long activityDefinitionId, Timestamp start, Timestamp end, boolean deleted, Timestamp modified) {
        if (eventId == null) {
            Intrinsics.checkNotNullParameter(null, "eventId");
            throw null;
        }

        if (start == null) {
            Intrinsics.checkNotNullParameter(null, "start");
            throw null;
        }

        if (end == null) {
            Intrinsics.checkNotNullParameter(null, "end");
            throw null;
        }

        if (modified == null) {
            Intrinsics.checkNotNullParameter(null, "modified");
            throw null;
        }

        this.eventId = eventId;
        this.clubId = clubId;
        this.userId = userId;
        this.activityDefinitionId = activityDefinitionId;
        this.start = start;
        this.end = end;
        this.deleted = deleted;
        this.modified = modified;
    }

    public final Timestamp getModified() {
        return modified;
    }

    public final String eventId;
    public final long clubId;
    public final long userId;
    public final long activityDefinitionId;
    public final Timestamp start;
    public final Timestamp end;
    public final boolean deleted;
    public final Timestamp modified;
}
