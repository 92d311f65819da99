package app.elralor.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;

import app.activity.sync.ActivityInstanceTable;
import app.activity.sync.ActivityRepository;
import app.db.query.task.CountTask;
import app.plan.definition.store.ElraLorDeleter;
import app.plan.definition.store.ElraLorSaver;
import app.plan.definition.store.ElraLorUpdater;
import app.workout.plan.WorkoutPlanDraft;

import h2.i;

import velrato.android.common.structure.domain.model.elralor.ElraLorMapper;

import java.util.Collections;
import java.util.List;

/**
 * Writes plan definitions (and their activity instances) to the database: saving, deleting and
 * the updates that follow an upload. Each call gives a Single of the changed row count.
 */
public class ElraLorFetcher {
    public ElraLorMapper mapper;
    public ElraLorMapper elraLorMapper;
    public ActivityRepository section;
    public ActivityRepository planSectionRepository;

    public i<Integer> save(WorkoutPlanDraft plan) {
        return saveDefinitions(Collections.singletonList(plan));
    }

    public i<Integer> saveDefinitions(List<WorkoutPlanDraft> plans) {
        return new ElraLorSaver(plans).execute();
    }

    public i<Integer> storeActive(List<WorkoutPlanDraft> plans) {
        return storeDownloaded(plans);
    }

    // Archived definitions are stored as well; the draft's archived flag goes into its row.
    public i<Integer> storeArchived(List<WorkoutPlanDraft> plans) {
        return storeDownloaded(plans);
    }

    /** Saves downloaded plans, leaving alone a local row of the same plan with an unsent edit (dirty). */
    private i<Integer> storeDownloaded(List<WorkoutPlanDraft> plans) {
        return new ElraLorSaver(plans) {
            @Override
            public int countItem(Object o) {
                return DatabaseUtils.queryNumEntries(database, "plan", "planid = ? AND dirty = 1",
                        new String[]{String.valueOf(((WorkoutPlanDraft) o).parentId)}) > 0 ? 0 : super.countItem(o);
            }
        }.execute();
    }

    public i<Integer> delete(WorkoutPlanDraft plan) {
        return new ElraLorDeleter(Collections.singletonList(plan)).execute();
    }

    public i<Integer> markAsSynced(WorkoutPlanDraft plan) {
        ContentValues values = new ContentValues();
        values.put("dirty", 0);
        return updateRow(plan, values);
    }

    /**
     * Gives the plan row the id the server assigned to it. The download runs with the upload and may have
     * stored the sent plan under that id already: that row (not dirty) is this plan, and goes with its activities.
     */
    public i<Integer> updatePlanId(final WorkoutPlanDraft plan, final long planId) {
        return new CountTask() {
            @Override
            public int countRows() {
                String[] ids = {String.valueOf(planId), String.valueOf(plan.sourceId)};
                database.delete("actinst", "plan_definition_local_id IN (SELECT _id FROM plan WHERE planid = ? AND _id != ? AND dirty = 0)", ids);
                database.delete("plan", "planid = ? AND _id != ? AND dirty = 0", ids);
                ContentValues values = new ContentValues();
                values.put(DatabaseTables.COMPANION.getPlanId(), planId);
                return database.update("plan", values, DatabaseTables.COMPANION.getLocalId() + " = ?", new String[]{String.valueOf(plan.sourceId)});
            }
        }.execute();
    }

    /**
     * Gives the plan's activity instances the ids the server assigned: activityIds holds one list
     * per day, in the instances' order within that day.
     */
    public i<Integer> updateActivityIds(final WorkoutPlanDraft plan, final long planId, final List<List<Long>> activityIds) {
        return new CountTask() {
            @Override
            public int countRows() {
                ActivityInstanceTable.Companion table = ActivityInstanceTable.COMPANION;
                int updated = 0;
                for (int day = 0; day < activityIds.size(); day++) {
                    List<Long> ids = activityIds.get(day);
                    Cursor cursor = database.query(table.getTABLE_NAME(), new String[]{table.getId()},
                            table.getPLAN_DEFINITION_LOCAL_ID() + " = ? AND " + table.getDAY_ID() + " = ?",
                            new String[]{String.valueOf(plan.sourceId), String.valueOf(day)},
                            null, null, table.getOrd());
                    try {
                        for (int index = 0; index < ids.size() && cursor.moveToNext(); index++) {
                            ContentValues values = new ContentValues();
                            values.put(table.getACT_INST_ID(), ids.get(index));
                            values.put(table.getPLAN_ID(), planId);
                            updated += database.update(table.getTABLE_NAME(), values, table.getId() + " = ?",
                                    new String[]{String.valueOf(cursor.getLong(0))});
                        }
                    } finally {
                        cursor.close();
                    }
                }
                return updated;
            }
        }.execute();
    }

    private i<Integer> updateRow(WorkoutPlanDraft plan, ContentValues values) {
        return new ElraLorUpdater(values, DatabaseTables.COMPANION.getLocalId() + " = ?",
                new String[]{String.valueOf(plan.sourceId)}).execute();
    }
}
