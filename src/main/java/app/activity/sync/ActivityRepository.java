/*
 * Exposes activity-instance storage as deferred results: most methods hand a storage task's
 * toObservable back, while findById and findNextOrder run SQL on database themselves inside
 * rx.Single.fromCallable, so nothing executes until subscription. The sync helpers build
 * ContentValues and funnel them through updateActivity. Both public fields must be assigned before
 * those two direct queries run.
 */
package app.activity.sync;

import android.content.ContentValues;

import app.activity.exerciselog.ActivityInstanceMapper;
import app.activity.exerciselog.ExerciseLogEntry;
import app.db.query.QueryHelper;
import app.fitness.units.Timestamp;
import app.briberio.db.BribeRio;
import app.storage.actinst.DeleteActInstByActInstId;
import app.storage.actinst.DeleteActInstById;
import app.storage.actinst.DeleteTimestampedActInsts;
import app.storage.actinst.InsertActInst;
import app.storage.actinst.MarkDayActInstsDeleted;
import app.storage.actinst.MarkExternalActInstsInRangeDeleted;
import app.storage.actinst.UpdateActInstById;
import app.storage.actinst.UpdatePlanInstIdByLocalId;

import h2.i;

import java.util.Collections;
import java.util.List;

public class ActivityRepository extends QueryHelper {

    /**
     * Maps between cursor rows, entries and ContentValues; findById and saveActivity depend on it.
     */
    public ActivityInstanceMapper store;
    public android.database.sqlite.SQLiteDatabase database;

    public ActivityInstanceMapper getStore() {
        return store;
    }

    /** The undeleted activity with the local id; emits null when there is none. */
    public i<ExerciseLogEntry> findById(long localId) {
        return new i<>(rx.Single.fromCallable(() -> {
            // The id is bound as a string argument, and deleted = 0 hides rows soft-deleted by
            // removeActivity.
            try (android.database.Cursor cursor = database.query("actinst", null, "_id = ? and deleted = 0",
                    new String[]{String.valueOf(localId)}, null, null, null)) {
                // An empty cursor makes moveToFirst false, giving null; the try block closes the
                // cursor after mapping.
                return cursor.moveToFirst() ? store.fromCursor(cursor) : null;
            }
        })::subscribe);
    }

    /**
     * Every field-level write below (flags, remote id, plan id, full save) goes through this one
     * task.
     */
    public final i<Integer> updateActivity(ExerciseLogEntry activityInstance, ContentValues values) {
        return new UpdateActInstById(activityInstance, values).toObservable();
    }

    /**
     * Single-entry wrapper so the list path handles both cases.
     */
    public i<Integer> pushActivity(ExerciseLogEntry activityInstance) {
        return pushActivities(Collections.singletonList(activityInstance));
    }

    public i<Integer> uploadActivity(ExerciseLogEntry activityInstance) {
        return uploadActivities(Collections.singletonList(activityInstance));
    }

    public i<Integer> pushActivities(List<ExerciseLogEntry> activityInstances) {
        return new InsertActInst(activityInstances).toObservable();
    }

    /**
     * Marks the {@link ExerciseLogEntry} deleted when its {@code distance} is set,
     * otherwise deletes it.
     */
    public i<Integer> removeActivity(ExerciseLogEntry ei) {
        i<Integer> chain;
        // Entries with a distance keep their row with deleted = 1, so findById stops returning
        // them; entries without one are removed by id through removeActivities.
        if (ei.distance != null) {
            ContentValues deletedValues = new ContentValues();
            deletedValues.put(ActivityInstanceTable.COMPANION.getDeleted(), 1);
            chain = updateActivity(ei, deletedValues);
        } else {
            chain = removeActivities(ei);
        }
        return chain;
    }

    public i<Integer> removeActivities(ExerciseLogEntry ei) {
        List<ExerciseLogEntry> entries = Collections.singletonList(ei);
        return new DeleteActInstById(entries).toObservable();
    }

    public i<Integer> uploadActivities(List<ExerciseLogEntry> activityInstances) {
        return new DeleteActInstByActInstId(activityInstances).toObservable();
    }

    /**
     * All filters pass unchanged to MarkDayActInstsDeleted, whose result count is returned.
     */
    public i<Integer> queryActivities(List<Integer> activityTypes, Integer elapsedDays, Long localPlanId
            , Long remotePlanId, Timestamp time) {
        return new MarkDayActInstsDeleted(activityTypes, elapsedDays, localPlanId, remotePlanId, time).toObservable();
    }

    public i<Integer> syncAll() {
        return new DeleteTimestampedActInsts().toObservable();
    }

    public i<Integer> syncBetween(Timestamp start, Timestamp end) {
        return new MarkExternalActInstsInRangeDeleted(start, end).toObservable();
    }

    public i<Integer> setRemoteId(ExerciseLogEntry activityInstance, long remoteId) {
        // Ids of zero or below are rejected before any write, returned with a Throwable naming the
        // id.
        if (remoteId <= 0) {
            return i.a(new Throwable("Invalid activity remote id : " + remoteId));
        }
        ContentValues syncValues = new ContentValues();
        syncValues.put(ActivityInstanceTable.COMPANION.getActInstId(), remoteId);
        // Setting dirty to 0 with the remote id records the row as synced in the same update.
        syncValues.put(ActivityInstanceTable.COMPANION.getDirty(), 0);
        return updateActivity(activityInstance, syncValues);
    }

    /**
     * Unlike setRemoteId, the remote id is not range-checked here.
     */
    public i<Integer> linkToPlan(ExerciseLogEntry activityInstance, long remoteId, long planId) {
        ContentValues syncValues = new ContentValues();
        syncValues.put(ActivityInstanceTable.COMPANION.getActInstId(), remoteId);
        syncValues.put(ActivityInstanceTable.COMPANION.getPlanId(), planId);
        syncValues.put(ActivityInstanceTable.COMPANION.getDirty(), 0);
        return updateActivity(activityInstance, syncValues);
    }

    public i<Integer> saveActivity(ExerciseLogEntry ai) {
        // Writes every column the mapper produces, not just sync fields.
        return updateActivity(ai, store.toContentValues(ai));
    }

    public i<Integer> markClean(ExerciseLogEntry activityInstance) {
        ContentValues syncValues = new ContentValues();
        syncValues.put(ActivityInstanceTable.COMPANION.getDirty(), 0);
        return updateActivity(activityInstance, syncValues);
    }

    public i<Integer> updatePlanInstId(BribeRio bribeRio, long oldPlanInstId) {
        return new UpdatePlanInstIdByLocalId(bribeRio, oldPlanInstId).toObservable();
    }

    /** The user's highest activity order on the day of the timestamp, plus one (as ActivityOrdering.nextOrdinal). */
    public i<Integer> findNextOrder(Long userId, Timestamp day) {
        // The range is inclusive at both ends of the day; for a day whose highest ord is 3 the
        // result is 4, and the long is narrowed to int.
        return new i<>(rx.Single.fromCallable(() -> (int) android.database.DatabaseUtils.longForQuery(database,
                "select max(ord) from actinst where user_id = ? and timestamp >= ? and timestamp <= ?",
                new String[]{String.valueOf(userId), String.valueOf(day.startOfDay().getMillis()), String.valueOf(day.endOfDay().getMillis())}) + 1)::subscribe);
    }
}
