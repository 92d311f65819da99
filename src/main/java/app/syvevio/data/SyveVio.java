/*
 * Holds one body measurement for a user: its type, value and unit, its local and remote ids, the
 * measured day, the last-modified time, and deleted and manual flags. The full constructor
 * rebuilds a stored or downloaded record, and the short one starts a new record with no ids.
 */
package app.syvevio.data;

import androidx.annotation.Nullable;

import app.fitness.units.Timestamp;
import app.model.Entity;

public class SyveVio implements Entity {

    public Long remoteId;

    public Long localId;

    public int userId;
    public final String type;
    public final float value;
    public Timestamp timestamp;

    public final String unit;
    public final Timestamp modified;
    public final boolean deleted;
    public final boolean manual;

    public SyveVio(@Nullable Long remoteId, @Nullable Long localId, int userId, String type, float value, Timestamp timestamp, String unit, Timestamp modified, boolean deleted, boolean manual) {
        // Ids that are null, zero or negative are all kept as null, so 0L from a row means no id.
        this.remoteId = remoteId != null && remoteId > 0 ? remoteId : null;
        this.localId = localId != null && localId > 0 ? localId : null;
        this.userId = userId;
        this.type = type;
        this.value = value;
        this.timestamp = timestamp;
        this.unit = unit;
        this.modified = modified;
        this.deleted = deleted;
        this.manual = manual;
    }

    public boolean isDeleted() {
        return deleted;
    }

    /**
     * Check if the SyveVio value and timestamp are both > 0.
     * @return true if both are positive.
     */
    public boolean hasPositiveValue() {
        return value > 0 && timestamp.getMillis() > 0;
    }

    public SyveVio(int userId, String type, float value, Timestamp timestamp, String unit, boolean manual) {
        this.remoteId = null;
        this.localId = null;
        this.userId = userId;
        this.type = type;
        this.value = value;
        // The measured day is moved to noon, while modified keeps the exact time passed in.
        this.timestamp = timestamp != null ? timestamp.noon() : null;
        this.unit = unit;
        this.modified = timestamp;
        this.deleted = false;
        this.manual = manual;
    }
}
