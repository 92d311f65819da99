/*
 * Soft-deletes the activity instances of one plan day for a set of activity definition ids and
 * returns the updated-row count. The constructor rejects a null id list or day, and countRows
 * turns the fields into a single update. A row must match the plan instance by either its remote
 * or local id, the day id, one of the definition ids, and a timestamp from the start of the given
 * day onward.
 */
package app.storage.actinst;

import android.content.ContentValues;
import android.text.TextUtils;

import app.db.query.task.CountTask;
import app.fitness.units.Timestamp;
import app.activity.sync.ActivityInstanceTable;

import java.util.List;

/**
 * Marks all activity instances of given day for given activity definition ids as deleted.
 */
public final class MarkDayActInstsDeleted extends CountTask {

    public final List<Integer> activityDefIds;
    public final int dayId;
    public final long localPlanInstId;
    public final long planInstId;
    public final Timestamp day;

    /**
     * @param remoteActivityIds list of activity definition ids
     * @param dayId id of day
     * @param localPlanInstId local id of plan instance
     * @param planInstId remote id of plan instance
     * @param day day timestamp
     */
    public MarkDayActInstsDeleted(List<Integer> remoteActivityIds, int dayId, long localPlanInstId, long planInstId, Timestamp day) {
        // Null checks run up front so a bad argument fails at construction rather than later
        // inside countRows.
        if (remoteActivityIds == null) {
            throw new NullPointerException("remoteActivityIds");
        }
        if (day == null) {
            throw new NullPointerException("day");
        }

        this.activityDefIds = remoteActivityIds;
        this.dayId = dayId;
        this.localPlanInstId = localPlanInstId;
        this.planInstId = planInstId;
        this.day = day;
    }

    @Override
    public int countRows() {
        ContentValues values = new ContentValues();
        // Setting dirty and a fresh modified time next to the deleted flag lets the change be told
        // apart from untouched rows; all three are written in one update.
        values.put(ActivityInstanceTable.INSTANCE.getColDeleted(), 1);
        values.put(ActivityInstanceTable.INSTANCE.getColDirty(), 1);
        values.put(ActivityInstanceTable.INSTANCE.getColModified(), System.currentTimeMillis());

        // Only a lower timestamp bound is applied, so later timestamps match too when the other
        // conditions hold. The ids are joined into the SQL text itself: a list of 3 and 7 becomes
        // IN (3,7). The deleted = 0 condition leaves rows that are already marked untouched and
        // keeps them out of the count.
        String whereClause = ActivityInstanceTable.INSTANCE.getColTimestamp() + " >= ? AND (" + ActivityInstanceTable.INSTANCE.getColPlanInstId() + " = ? OR " + ActivityInstanceTable.INSTANCE.getColPlanInstLocalId()
                + " = ?) AND " + ActivityInstanceTable.INSTANCE.getColDayId() + " = ? AND " + ActivityInstanceTable.INSTANCE.getColActdefId() + " IN (" +
                TextUtils.join(",", activityDefIds) + ") AND " + ActivityInstanceTable.INSTANCE.getColDeleted() + " = 0";
        // Argument order must match the placeholders: start-of-day millis, remote plan instance
        // id, local plan instance id, day id.
        String[] whereArgs = {
                String.valueOf(day.startOfDay().getMillis()),
                String.valueOf(planInstId),
                String.valueOf(localPlanInstId),
                String.valueOf(dayId)
        };

        return database.update(ActivityInstanceTable.INSTANCE.getTableName(), values, whereClause, whereArgs);
    }

}
