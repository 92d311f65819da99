/*
 * Holds one medical fact about a member: a typed string value plus the ids, club, timestamps and
 * deleted and dirty flags of its stored row. The constructor normalizes its inputs, so ids that
 * are not positive and timestamps of zero milliseconds become null. Later edits go through
 * setValue, which stamps the edit time and marks the entry dirty.
 */
package medical.info;

import app.fitness.units.Timestamp;

import kotlin.jvm.internal.Intrinsics;

public final class MedicalInfo {
    public final String guid;
    public final long clubId;
    /**
     * True once the entry has changed locally. setValue sets it, and the constructor otherwise
     * takes it as given.
     */
    public boolean dirty;
    public final boolean deleted;
    public final Long id;
    public final Long localId;
    public Long memberId;
    public final String type;
    public final Timestamp timestampCreated;
    public Timestamp timestampEdit;
    public final Timestamp timestampEndDate;
    public String value;

    // Ids that are not positive are treated as unset.
    public final Long nullIfNotPositive(Long id) {
        if (id == null || id.longValue() <= 0L) {
            return null;
        }
        return id;
    }

    // A zero timestamp is treated as unset.
    public final Timestamp nullIfZero(Timestamp timestamp) {
        if (timestamp == null || timestamp.getMillis() == 0L) {
            return null;
        }
        return timestamp;
    }

    // Changing the value marks the entry as edited and dirty.
    public final void setValue(String value) {
        if (value != null) {
            this.value = value;
            this.timestampEdit = Timestamp.now();
            this.dirty = true;
            return;
        }
        // A null value throws before any field changes, so a failed call leaves value,
        // timestampEdit and dirty as they were.
        Intrinsics.checkNotNullParameter(null, "value");
        throw null;
    }

    public final boolean getDeleted() {
        return this.deleted;
    }

    public MedicalInfo(Long id, String guid, Long localId, Long memberId, long clubId, String type, String value, Timestamp timestampCreated, Timestamp timestampEdit, Timestamp timestampEndDate, boolean deleted, boolean dirty) {
        if (type == null) {
            Intrinsics.checkNotNullParameter(null, "type");
            throw null;
        } else if (value != null) {
            this.guid = guid;
            this.clubId = clubId;
            this.type = type;
            this.deleted = deleted;
            // Gives value a non-null start, so the field is already set before setValue runs.
            this.value = "";
            this.id = nullIfNotPositive(id);
            this.localId = nullIfNotPositive(localId);
            this.memberId = nullIfNotPositive(memberId);
            setValue(value);
            // The edit time and dirty flag set by setValue are replaced by the given ones.
            this.timestampCreated = nullIfZero(timestampCreated);
            this.timestampEdit = nullIfZero(timestampEdit);
            this.timestampEndDate = nullIfZero(timestampEndDate);
            this.dirty = dirty;
        } else {
            Intrinsics.checkNotNullParameter(null, "value");
            throw null;
        }
    }
}
