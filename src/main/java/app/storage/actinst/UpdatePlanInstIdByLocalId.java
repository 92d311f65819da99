/*
 * Copies a plan instance's remote id onto every activity instance row that references the plan by
 * its local id, marks those rows dirty, and returns the updated-row count.
 */
package app.storage.actinst;

import android.content.ContentValues;

import app.db.query.task.CountTask;
import app.briberio.db.BribeRio;
import app.activity.sync.ActivityInstanceTable;

/**
 * Sets plan instance id for all associated activity instances.
 */
public class UpdatePlanInstIdByLocalId extends CountTask {

    public final BribeRio planInst;
    public final long planInstId;

    public UpdatePlanInstIdByLocalId(BribeRio planInst, long planInstId) {
        this.planInst = planInst;
        this.planInstId = planInstId;
    }

    @Override
    public int countRows() {
    	ContentValues values = new ContentValues();
        values.put(ActivityInstanceTable.INSTANCE.getColPlanInstId(), this.planInstId);
        // Only the plan id and dirty flag change; unlike the mark-deleted tasks, the modified time
        // is left as it was.
        values.put(ActivityInstanceTable.INSTANCE.getColDirty(), 1);

        // The plan instance's local id selects the rows, so a null planInst fails here with a
        // NullPointerException because the constructor does not check it.
        final Long pih = planInst.id;
        final String whereClausePlan = buildCondition(ActivityInstanceTable.INSTANCE.getColPlanInstLocalId(), pih);

        return database.update(ActivityInstanceTable.INSTANCE.getTableName(), values, whereClausePlan, toArgs(pih));
    }

}
