/*
 * Deletes plan definitions matched by their planid column rather than by local _id, plus actinst
 * rows with that planid that have no timestamp. countItem handles one draft and returns only the
 * number of plan rows deleted.
 */
package app.plan.definition.store;

import app.activity.sync.ActivityInstanceTable;
import app.db.query.task.ListCountQuery;
import app.elralor.db.DatabaseTables;
import app.workout.plan.WorkoutPlanDraft;

import java.util.List;

public class PlanIdDeleter extends ListCountQuery {

    public PlanIdDeleter(List<WorkoutPlanDraft> planList) {
        super(planList);
    }

    @Override
    public int countItem(Object o) {
        WorkoutPlanDraft draft = (WorkoutPlanDraft) o;

        // Delete the plan.
        final long parentId = draft.parentId;
        DatabaseTables.COMPANION.getTableName();
        DatabaseTables.COMPANION.getPlanId();
        int deletedRows = database.delete("plan",
            buildCondition("planid", parentId), toArgs(parentId));

        // Delete any instances created for this plan.
        final long deletedPlanId = draft.parentId;
        StringBuilder conditionBuilder = new StringBuilder();
        ActivityInstanceTable.COMPANION.getPlanId();
        // Instances are matched on planid, so instances stored with a null planid are not removed
        // here.
        conditionBuilder.append(buildCondition("planid", deletedPlanId)).append(" AND ");
        String instanceCondition = conditionBuilder.append("timestamp").append(" IS NULL").toString();
        ActivityInstanceTable.COMPANION.getTableName();
        database.delete("actinst", instanceCondition, toArgs(deletedPlanId));

        return deletedRows;
    }

}
