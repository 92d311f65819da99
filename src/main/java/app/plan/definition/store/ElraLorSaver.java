/*
 * Writes plan definition drafts to the plan table and replaces their untimed activity instances in
 * actinst. For each draft, countItem chooses insert or update by which of sourceId and parentId
 * are set. It stores the resulting local row id back on the draft and deletes that plan's actinst
 * rows with no timestamp. It then inserts one row per ExerciseLogEntry, tagged with its day index.
 * Both mappers come from a component built in the constructor. A draft counts 1 when it ends with
 * a positive local id and 0 otherwise.
 */
package app.plan.definition.store;

import android.content.ContentValues;
import android.database.Cursor;

import app.activity.exerciselog.ActivityInstanceMapper;
import app.activity.exerciselog.ExerciseLogEntry;
import app.activity.sync.ActivityInstanceTable;
import app.db.query.SqlQueryBuilder;
import app.db.query.task.ListCountQuery;
import app.di.activity.ElraLorComponent;
import app.elralor.db.DatabaseTables;
import app.workout.plan.WorkoutPlanDraft;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;

import velrato.android.common.structure.domain.model.elralor.ElraLorMapper;

import java.util.List;

public class ElraLorSaver extends ListCountQuery {

    public ElraLorMapper planMapper;

    /**
     * Turns each ExerciseLogEntry into actinst column values before the plan ids and day are
     * added.
     */
    public ActivityInstanceMapper activityInstanceMapper;

    public ElraLorSaver(List<WorkoutPlanDraft> planList) {
        super(planList);

        ElraLorComponent elraLorComponent = (ElraLorComponent) ElraLorComponent.builder().setComponent(ViewUtils.getComponent()).build();
        this.planMapper = elraLorComponent.createElraLorMapper();
        this.activityInstanceMapper = elraLorComponent.createPlanDataSource();
    }

    /**
     * A non-positive id returned here makes countItem skip the instances and count the draft as 0.
     */
    public final long insertPlan(WorkoutPlanDraft draft) {
        DatabaseTables.COMPANION.getTableName();
        String planTableName = "plan";
        return database.insert(planTableName, null, planMapper.toContentValues(draft));
    }

    @Override
    public int countItem(Object o) {

        WorkoutPlanDraft draft = (WorkoutPlanDraft) o;

        long planId;
        // There are three cases. With sourceId=null and parentId=null the row is inserted. With
        // sourceId=7 and parentId=null the row with _id 7 is updated. With parentId=42 the row
        // with planid 42 is updated, whatever sourceId holds.
        boolean newPlan = draft.sourceId == null && draft.parentId == null;
        if (newPlan) {
            planId = insertPlan(draft);
        } else if (draft.parentId == null) {
            // A draft without a plan id is matched by its local id, and inserted if that row is gone.
            planId = database.update("plan", planMapper.toContentValues(draft), "_id = ?",
                    new String[]{String.valueOf(draft.sourceId)}) > 0L ? draft.sourceId : insertPlan(draft);
        } else {

            StringBuilder whereBuilder = new StringBuilder();
            DatabaseTables.COMPANION.getPlanId();
            whereBuilder.append("planid").append(" = ? AND ");
            DatabaseTables.COMPANION.getPlanId();
            // The clause is planid = ? AND planid IS NOT NULL, with parentId as its one argument.
            String whereClause = whereBuilder.append("planid").append(" IS NOT NULL").toString();
            // parentId is never null here, so it is passed as its text value.
            String[] whereArgs = {
                String.valueOf(draft.parentId)
            };
            DatabaseTables.COMPANION.getTableName();
            // If the update hits a row, that row's local _id is read back so instances attach to
            // it. If nothing matches, the draft is inserted as a new row.
            if (database.update("plan", planMapper.toContentValues(draft), whereClause, whereArgs) > 0L) {
                SqlQueryBuilder queryBuilder = new SqlQueryBuilder();
                DatabaseTables.COMPANION.getLocalId();
                queryBuilder.selectColumns(new String[]{"_id"});

                DatabaseTables.COMPANION.getTableName();
                queryBuilder.appendClause("FROM");
                queryBuilder.appendList(new String[]{"plan"});

                DatabaseTables.COMPANION.getPlanId();
                queryBuilder.appendClause("WHERE");
                queryBuilder.parts.add("planid");
                queryBuilder.equalTo(draft.parentId);
                // With LIMIT 1 only one _id is read, even if the update changed several rows with
                // the same planid.
                queryBuilder.limit(1);
                SqlQueryBuilder.SqlText sqlText = queryBuilder.build();
                // No selection arguments are passed, so the query runs on the built SQL text
                // alone.
                Cursor query = database.rawQuery(sqlText.sql, null);
                query.moveToFirst();
                DatabaseTables.COMPANION.getLocalId();
                planId = query.getLong(query.getColumnIndex("_id"));
                query.close();
            } else {
                planId = insertPlan(draft);
            }
        }

        // Insert activity instances.

        if (planId > 0L) {
            // With the id written back, a later save of the same draft with parentId null takes
            // the update-by-_id path instead of inserting again.
            draft.setSourceId(planId);

            // First delete all existing activity instances of the plan definition.
            StringBuilder conditionBuilder = new StringBuilder();
            ActivityInstanceTable.COMPANION.getElraLorLocalId();
            conditionBuilder.append("plan_definition_local_id").append(" = ? AND ");
            ActivityInstanceTable.COMPANION.getElraLorLocalId();
            conditionBuilder.append("plan_definition_local_id").append(" IS NOT NULL AND ");
            // Rows with a timestamp survive, so a repeated save replaces only untimed instances.
            String instanceCondition = conditionBuilder.append("timestamp").append(" IS NULL").toString();
            String[] whereArgs = {String.valueOf(draft.sourceId)};
            ActivityInstanceTable.COMPANION.getTableName();
            database.delete("actinst", instanceCondition, whereArgs);

            // Then save the new instances.
            List<List<ExerciseLogEntry>> section = draft.sections;
            // dayIndex is the position of the inner list, so the first list gets dayid 0 and the
            // second dayid 1. Empty sections insert nothing, but the delete above has already run.
            for (int dayIndex = 0; dayIndex < section.size(); dayIndex++) {
                List<ExerciseLogEntry> day = section.get(dayIndex);

                for (ExerciseLogEntry planActivity : day) {
                    ContentValues contentValues = activityInstanceMapper.toContentValues(planActivity);
                    ActivityInstanceTable.COMPANION.getElraLorLocalId();
                    contentValues.put("plan_definition_local_id", draft.sourceId);
                    ActivityInstanceTable.COMPANION.getPlanId();
                    // parentId is null for drafts saved by local id, so their instances get a null
                    // planid.
                    contentValues.put("planid", draft.parentId);
                    ActivityInstanceTable.COMPANION.getDayId();
                    contentValues.put("dayid", dayIndex);
                    ActivityInstanceTable.COMPANION.getTableName();
                    database.insert("actinst", null, contentValues);
                }
            }
        }
        return planId > 0L ? 1 : 0;
    }
}
