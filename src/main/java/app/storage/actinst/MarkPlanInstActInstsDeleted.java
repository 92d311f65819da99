/*
 * Soft-deletes every activity instance tied to a plan instance, matched by either its remote or
 * its local id, setting deleted and dirty and a new modified time, and returns the updated-row
 * count.
 */
package app.storage.actinst;

import android.content.ContentValues;

import app.db.query.task.CountTask;
import app.activity.sync.ActivityInstanceTable;

/**
 * Marks all activity instances of plan instance as deleted.
 */
public final class MarkPlanInstActInstsDeleted extends CountTask {

    public final long localPlanInstId;
    public final long planInstId;

    /**
     * @param localPlanInstId local id plan instance
     * @param planInstId remote plan instance id
     */
    public MarkPlanInstActInstsDeleted(long localPlanInstId, long planInstId) {
        this.localPlanInstId = localPlanInstId;
        this.planInstId = planInstId;
    }

    @Override
    public int countRows() {
        ContentValues values = new ContentValues();
        values.put(ActivityInstanceTable.INSTANCE.getColDeleted(), 1);
        values.put(ActivityInstanceTable.INSTANCE.getColDirty(), 1);
        values.put(ActivityInstanceTable.INSTANCE.getColModified(), System.currentTimeMillis());
        // A row qualifies when either id matches, so with a remote id of 42 and a local id of 7
        // the arguments are "42" and "7" and a row holding either one is marked. Rows that are
        // already deleted are included too.
        String whereClause = ActivityInstanceTable.INSTANCE.getColPlanInstId() + " = ? OR " + ActivityInstanceTable.INSTANCE.getColPlanInstLocalId() + " = ?";
        String[] whereArgs = {String.valueOf(planInstId), String.valueOf(localPlanInstId)};
        return database.update(ActivityInstanceTable.INSTANCE.getTableName(), values, whereClause, whereArgs);
    }

}
