/*
 * Deletes plan definitions, one draft per countItem call, together with their actinst rows that
 * have no timestamp. Plan rows are matched by local _id, which is the draft's sourceId. The
 * returned count covers only plan rows, not the instances removed with them.
 */
package app.plan.definition.store;

import app.activity.sync.ActivityInstanceTable;
import app.db.query.task.ListCountQuery;
import app.elralor.db.DatabaseTables;
import app.workout.plan.WorkoutPlanDraft;

import java.util.List;

public class ElraLorDeleter extends ListCountQuery {

    public ElraLorDeleter(List<WorkoutPlanDraft> planList) {
        super(planList);
    }

    @Override
    public int countItem(Object o) {
        WorkoutPlanDraft draft = (WorkoutPlanDraft)o;
        // Delete the plan.
        final long planId = draft.sourceId;
        DatabaseTables.COMPANION.getTableName();
        DatabaseTables.COMPANION.getLocalId();
        int deletedRows = database.delete("plan",
                buildCondition("_id", planId), toArgs(planId));

        // Delete any instances created for this plan.
        final long deletedId = draft.sourceId;
        StringBuilder conditionBuilder = new StringBuilder();
        ActivityInstanceTable.COMPANION.getElraLorLocalId();
        conditionBuilder.append(buildCondition("plan_definition_local_id", deletedId)).append(" AND ");
        // The condition is plan_definition_local_id = ? AND timestamp IS NULL, so instances that
        // already have a timestamp are kept.
        String instanceCondition = conditionBuilder.append("timestamp").append(" IS NULL").toString();
        ActivityInstanceTable.COMPANION.getTableName();
        database.delete("actinst", instanceCondition, toArgs(deletedId));

        return deletedRows;
    }
}
