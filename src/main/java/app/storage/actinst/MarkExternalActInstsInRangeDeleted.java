/*
 * Cleans up and soft-deletes external activity instances in two statements and returns only the
 * second statement's count. First it hard-deletes rows that are marked deleted and have no
 * instance id. Then it marks every row with a timestamp inside the inclusive range and a Google
 * Fit origin as deleted and dirty, with a new modified time.
 */
package app.storage.actinst;

import android.content.ContentValues;

import app.db.query.task.CountTask;
import app.fitness.units.Timestamp;
import app.activity.exerciselog.ExerciseLogEntry;
import app.activity.sync.ActivityInstanceTable;

/**
 * Removes deleted activity instances that were never synced and marks
 * Google Fit activity instances within range as deleted.
 */
public final class MarkExternalActInstsInRangeDeleted extends CountTask {

    public final Timestamp mFrom;
    public final Timestamp mTill;

    /**
     * @param mFrom start timestamp
     * @param mTill end timestamp
     */
    public MarkExternalActInstsInRangeDeleted(Timestamp mFrom, Timestamp mTill) {
        if (mFrom == null)
            throw new NullPointerException("mFrom");
        if (mTill == null)
            throw new NullPointerException("mTill");

        this.mFrom = mFrom;
        this.mTill = mTill;
    }

    @Override
    public int countRows() {
        // The delete's count is discarded. Running it before the update means rows that the update
        // newly marks deleted are kept, even without an instance id, until a later run.
        database.delete(
                ActivityInstanceTable.INSTANCE.getTableName(),
                ActivityInstanceTable.INSTANCE.getColActInstId() + " IS NULL AND " + ActivityInstanceTable.INSTANCE.getColDeleted() + "= 1"
                , null
        );

        ContentValues values = new ContentValues();
        values.put(ActivityInstanceTable.INSTANCE.getColDeleted(), 1);
        values.put(ActivityInstanceTable.INSTANCE.getColDirty(), 1);
        values.put(ActivityInstanceTable.INSTANCE.getColModified(), System.currentTimeMillis());

        // Both ends of the range are inclusive. Only the origin column is lowercased; the argument
        // is compared exactly as getExternalOrigin returns it.
        String whereClause = ActivityInstanceTable.INSTANCE.getColTimestamp() + " >= ? AND " + ActivityInstanceTable.INSTANCE.getColTimestamp() +
                " <= ? AND " + "LOWER(" + ActivityInstanceTable.INSTANCE.getColExternalOrigin() + ") = ?";
        String[] whereArgs = {
                mFrom.getMillis() + "", mTill.getMillis() + "", ExerciseLogEntry.HealthSource.GOOGLE_FIT.getExternalOrigin()
        };

        // No deleted = 0 condition, so rows in range that are already deleted are updated again
        // and included in the count.
        return database.update(ActivityInstanceTable.INSTANCE.getTableName(), values, whereClause, whereArgs);
    }

}
