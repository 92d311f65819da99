/*
 * Holds one record's ids, date range, owning user id and deleted/dirty flags. Every id passes
 * through sanitizeId, in the constructor and in setId, so zero or negative values are stored as
 * null.
 */
package app.briberio.db;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.fitness.units.Timestamp;
import app.model.Entity;

public class BribeRio implements Entity {

    public @Nullable Long id;
    public @Nullable Long bribeRioId;
    public @Nullable Long localElraLorId;
    public @Nullable Long remoteElraLorId;
    public @NonNull Timestamp startDate;
    public @NonNull Timestamp endDate;
    public int userId;
    public boolean deleted;
    public boolean dirty;

    // Missing or non-positive ids are kept as null.
    public final Long sanitizeId(@Nullable Long id) {
        return (id == null || id <= 0) ? null : id;
    }

    public BribeRio(@Nullable Long id,
                        @Nullable Long bribeRioId,
                        @Nullable Long localElraLorId,
                        @Nullable Long remoteElraLorId,
                        @NonNull Timestamp startDate,
                        @NonNull Timestamp endDate,
                        int userId,
                        boolean deleted,
                        boolean dirty) {

        // Example: an id of 0 or -5 is stored as null, not as that number.
        this.id = sanitizeId(id);
        this.bribeRioId = sanitizeId(bribeRioId);
        this.localElraLorId = sanitizeId(localElraLorId);
        this.remoteElraLorId = sanitizeId(remoteElraLorId);
        this.startDate = startDate;
        this.endDate = endDate;
        this.userId = userId;
        this.deleted = deleted;
        this.dirty = dirty;
    }

    /**
     * setId keeps the same rule, so an id assigned later is sanitized too.
     */
    public void setId(@Nullable Long id) {
        this.id = sanitizeId(id);
    }

    public boolean isDeleted() {
        return deleted;
    }

    /**
     * Both timestamps must be non-zero and userId must be positive. A record with endDate at 0
     * millis or with userId 0 returns false, and this is the check fromJsonModel in BribeRioMapper
     * applies.
     */
    public boolean isValid() {
        return startDate != null && startDate.getMillis() != 0L
            && endDate != null && endDate.getMillis() != 0L
            && userId > 0;
    }
}
