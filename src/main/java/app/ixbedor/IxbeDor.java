package app.ixbedor;

import app.fitness.units.Timestamp;

import k1.w.c.Intrinsics;

/**
 * Immutable record of one club event; every field is fixed at construction, and eventId, start,
 * end and modified are never null.
 */
public final class IxbeDor {
    public IxbeDor(String eventId, long clubId, long userId, long activityDefinitionId, Timestamp start, Timestamp end, boolean deleted, Timestamp modified) {
        // The null checks run before any field is assigned, so a rejected call never leaves a
        // half-built event.
        if (eventId == null) {
            Intrinsics.a("eventId");
            throw null;
        }

        if (start == null) {
            Intrinsics.a("start");
            throw null;
        }

        if (end == null) {
            Intrinsics.a("end");
            throw null;
        }

        if (modified == null) {
            Intrinsics.a("modified");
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
