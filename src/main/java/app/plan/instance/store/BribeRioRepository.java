/*
 * Write operations on plan instances, each returning the i<Integer> that a task's toObservable
 * gives. Single-item calls wrap the item in a singleton list and reuse the list tasks. Every
 * column update goes through updateRows, which builds a BribeRioUpdate. updateInstanceDates and
 * markInstanceDeleted set dirty to 1 and markInstanceClean clears it. The three guarded setters
 * return i.a with a Throwable for a non-positive id and build no task.
 */
package app.plan.instance.store;

import android.content.ContentValues;

import app.db.query.QueryHelper;
import app.fitness.units.Timestamp;
import app.plan.store.BribeRioDeleteAll;
import app.plan.store.BribeRioDeleteById;
import app.plan.store.BribeRioDeleteByPlanInstId;
import app.plan.store.BribeRioInsert;
import app.plan.store.BribeRioUpdate;
import app.briberio.db.BribeRio;
import app.workout.plan.WorkoutPlanDraft;

import h2.i;

import java.util.Collections;
import java.util.List;

public class BribeRioRepository extends QueryHelper {

    public i<Integer> deleteInstance(BribeRio bribeRio) {
        return new BribeRioDeleteByPlanInstId(Collections.singletonList(bribeRio)).toObservable();
    }

    public i<Integer> insertInstance(BribeRio bribeRio) {
        return new BribeRioInsert(Collections.singletonList(bribeRio)).toObservable();
    }

    /**
     * Clears only the dirty flag, so a row marked deleted stays deleted.
     */
    public i<Integer> markInstanceClean(BribeRio bribeRio) {
        ContentValues values = new ContentValues();
        values.put("dirty", 0);
        Long id = bribeRio.id;
        return updateRows(values, buildCondition("_id", id),
            toArgs(id));
    }

    public i<Integer> deleteInstances(List<BribeRio> planInstances) {
        return new BribeRioDeleteById(planInstances).toObservable();
    }

    public i<Integer> insertInstances(List<BribeRio> planInstances) {
        return new BribeRioInsert(planInstances).toObservable();
    }

    public i<Integer> clearInstances() {
        return new BribeRioDeleteAll().toObservable();
    }

    /**
     * Soft delete: the row stays with deleted and dirty both 1. Once plan_inst_id is set, that is
     * what findDeletedDirtyInstances selects.
     */
    public i<Integer> markInstanceDeleted(Long localId) {
        ContentValues values = new ContentValues();
        values.put("dirty", 1);
        values.put("deleted", 1);
        return updateRows(values, buildCondition("_id", localId),
            toArgs(localId));
    }

    /**
     * Stores the remote id of a plan instance; non-positive ids are rejected.
     */
    public i<Integer> setRemoteInstanceId(BribeRio bribeRio, Long remoteId) {
        // remoteId unboxes in this check, so null throws NullPointerException, and 0 or -5 give
        // the Throwable naming the value.
        if (remoteId <= 0) {
            return i.a(new Throwable("Invalid plan instance remote id : " + remoteId));
        }

        ContentValues values = new ContentValues();
        values.put("plan_inst_id", remoteId);
        // bribeRio.id unboxes into a long, so an instance without a local id throws
        // NullPointerException.
        long localId = bribeRio.id;
        return updateRows(values, buildCondition("_id", localId),
            toArgs(localId));
    }

    /**
     * Sets new start and end dates and marks the instance dirty.
     */
    public i<Integer> updateInstanceDates(Long id, Timestamp startDate, Timestamp endDate) {
        // A null id throws NullPointerException on unboxing, and 0 or below gives the Throwable.
        if (id <= 0) {
            return i.a(new Throwable("Invalid plan instance local id : " + id));
        }

        ContentValues values = new ContentValues();
        values.put("dirty", 1);
        // Both dates must be non-null; they are stored as the values getMillis returns.
        values.put("start_date", startDate.getMillis());
        values.put("end_date", endDate.getMillis());
        return updateRows(values, buildCondition("_id", id),
            toArgs(id));
    }

    /**
     * Stores the remote plan definition id on all instances of the given local plan definition.
     */
    public i<Integer> setRemoteElraLorId(WorkoutPlanDraft draft, long remoteId) {
        if (remoteId <= 0) {
            return i.a(new Throwable("Invalid plan definition remote id : " + remoteId));
        }

        ContentValues values = new ContentValues();
        values.put("remote_plan_definition_id", remoteId);
        // Matches every instance whose local_plan_definition_id equals the draft's sourceId, so
        // several rows can change at once.
        long localId = draft.sourceId;
        return updateRows(values, buildCondition("local_plan_definition_id", localId),
            toArgs(localId));
    }

    public final i<Integer> updateRows(ContentValues values, String whereClause, String[] whereArgs) {
        return new BribeRioUpdate(values, whereClause, whereArgs).toObservable();
    }
}
