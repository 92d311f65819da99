/*
 * Reads workout plans from the local plan table and activity day ids from actinst, building each
 * query with SqlQueryBuilder and returning an rx Single. Most finders end in select, which runs
 * the SQL and maps every row to an ElraLor through elraLorMapper. findUnSynced, findUpdated and
 * findByLocalIdWithActivities go through selectWithActivities instead, which also attaches each
 * plan's activities from activityRepository. Filtered searches build raw SQL with
 * WorkoutQueryBuilder, taking the allowed plan sources from clubFeatures. The count, next-order
 * and day-id queries map their cursors directly and close them.
 */
package app.elralor.db;

import android.database.Cursor;

import app.db.query.CursorToListMapper;
import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;
import velrato.android.common.structure.data.db.Repository;
import app.db.query.SqlQueryBuilder;
import velrato.android.common.structure.data.db.operation.RawDatabaseOperation;
import velrato.android.common.structure.data.function.GetOne;
import app.workout.filter.WorkoutFilter;
import velrato.android.common.structure.domain.db.activity.ActivityRepository;
import velrato.android.common.structure.domain.db.activity.ActivityTable;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import app.goal.Goal;
import velrato.android.common.structure.domain.model.elralor.Difficulty;
import velrato.android.common.structure.domain.model.elralor.ElraLor;
import velrato.android.common.structure.domain.model.elralor.ElraLorMapper;

import kotlin.Metadata;

import rx.Single;
import rx.functions.Func1;

import app.util.CommonUtils;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class ElraLorRepository extends Repository {
    /**
     * Must be set before selectWithActivities is called, since that method reads it on each call.
     */
    public ActivityRepository activityRepository;
    /**
     * Read by createFilteredWorkoutsQuery to decide whether platform and club plans may appear in
     * filtered results.
     */
    public ClubFeatures clubFeatures;
    /**
     * Used by select and findFilteredWorkouts to turn each cursor row into an ElraLor.
     */
    public ElraLorMapper elraLorMapper;
    /** Set by the DI graph (ElraLorComponent). */
    public common.core.domain.repository.activity.CoachLoader coachLoader;
    /** Set by the DI graph (ElraLorComponent). */
    public common.core.domain.model.preference.UserPreferences userPreferences;

    /**
     * Maps the single-row max(ord) result to the next free order value and closes the cursor on
     * both branches.
     */
    public final class GetNextElraLorOrder implements Func1<Cursor, Integer> {
        @Override
        public Integer call(Cursor cursor) {
            if (cursor.moveToFirst()) {
                ElraLorTable.COLUMNS.getOrdColumn();
                // The column is looked up by the label max(ord), which is the name SQLite gives an
                // un-aliased max(ord) expression.
                String maxColumn = String.format("max(%s)", Arrays.copyOf(new Object[]{"ord"}, 1));
                // Example: a highest ord of 4 gives 5.
                int max = cursor.getInt(cursor.getColumnIndexOrThrow(maxColumn)) + 1;
                cursor.close();
                return Integer.valueOf(max);
            } else {
                cursor.close();
                // With no row at all, ordering starts at 1.
                return 1;
            }
        }
    }

    public final Single<ElraLor> findByLocalId(long j) {
        SqlQueryBuilder queryBuilder = new SqlQueryBuilder().selectAll();
        // The table getters are still invoked; the table and column names they return are used as literals.
        ElraLorTable.COLUMNS.getTABLE_NAME();
        String[] tables = {"plan"};
        // Parts are added with explicit single spaces so the keywords do not run into the tokens
        // around them.
        queryBuilder.parts.add(" ");
        queryBuilder.parts.add("FROM");
        queryBuilder.parts.add(" ");
        queryBuilder.appendColumns(tables);
        ElraLorTable.COLUMNS.getIdColumn();
        queryBuilder.parts.add(" ");
        queryBuilder.parts.add("WHERE");
        queryBuilder.parts.add(" ");
        queryBuilder.parts.add("_id");
        queryBuilder.equalTo(Long.valueOf(j));
        SqlQueryBuilder.SqlQuery query = queryBuilder.build();
        // The query yields a list, and GetFirst reduces it to one plan.
        Single b = select(query).map(GetFirst.INSTANCE);
        return b;
    }

    /** The plan with this local id, as the workout detail shows it. */
    public final Single<app.workout.plan.ElraLor> findById(long localId) {
        // The cast to WorkoutPlanDraft is applied to every emitted plan, so a plan of another type
        // fails the Single with ClassCastException.
        return findByLocalId(localId).map(plan -> app.workout.plan.ElraLor.of((app.workout.plan.WorkoutPlanDraft) plan));
    }

    /**
     * Returns the count column of the first row, or 0 for an empty cursor; the finally block
     * closes the cursor even when getColumnIndexOrThrow throws for a missing count column.
     */
    public final int getCount(Cursor cursor) {
        try {
            return cursor.moveToFirst() ? cursor.getInt(cursor.getColumnIndexOrThrow("count")) : 0;
        } finally {
            cursor.close();
        }
    }

    /**
     * Same lookup as findByLocalId, but the plan also carries its activities, and GetOne picks the
     * single result.
     */
    public final Single<ElraLor> findByLocalIdWithActivities(long j) {
        SqlQueryBuilder queryBuilder = new SqlQueryBuilder().selectAll();
        ElraLorTable.COLUMNS.getTABLE_NAME();
        String[] tables = {"plan"};
        queryBuilder.appendClause("FROM");
        queryBuilder.appendColumns(tables);
        ElraLorTable.COLUMNS.getIdColumn();
        queryBuilder.appendClause("WHERE");
        queryBuilder.parts.add("_id");
        queryBuilder.equalTo(Long.valueOf(j));
        SqlQueryBuilder.SqlQuery query = queryBuilder.build();
        Single b = selectWithActivities(query).map(new GetOne());
        return b;
    }

    /**
     * The planid column holds the remote id, so this finds a plan by the id it has on the server
     * side.
     */
    public final Single<ElraLor> findByRemoteId(long j) {
        SqlQueryBuilder queryBuilder = new SqlQueryBuilder().selectAll();
        ElraLorTable.COLUMNS.getTABLE_NAME();
        String[] tables = {"plan"};
        queryBuilder.parts.add(" ");
        queryBuilder.parts.add("FROM");
        queryBuilder.parts.add(" ");
        queryBuilder.appendColumns(tables);
        ElraLorTable.COLUMNS.getREMOTE_ID();
        queryBuilder.parts.add(" ");
        queryBuilder.parts.add("WHERE");
        queryBuilder.parts.add(" ");
        queryBuilder.parts.add("planid");
        queryBuilder.equalTo(Long.valueOf(j));
        SqlQueryBuilder.SqlQuery query = queryBuilder.build();
        Single b = select(query).map(GetFirst.INSTANCE);
        return b;
    }

    /**
     * Returns plans with both deleted and dirty set to 1, without their activities; no planid
     * condition is applied.
     */
    public final Single<List<ElraLor>> findDeleted() {
        SqlQueryBuilder queryBuilder = new SqlQueryBuilder().selectAll();
        ElraLorTable.COLUMNS.getTABLE_NAME();
        String[] tables = {"plan"};
        queryBuilder.appendClause("FROM");
        queryBuilder.appendColumns(tables);
        ElraLorTable.COLUMNS.getDeletedColumn();
        queryBuilder.appendClause("WHERE");
        queryBuilder.equalTo("deleted", 1);
        ElraLorTable.COLUMNS.getDirtyColumn();
        queryBuilder.appendClause("AND");
        queryBuilder.parts.add("dirty");
        queryBuilder.equalTo(Integer.valueOf(1));
        SqlQueryBuilder.SqlQuery query = queryBuilder.build();
        return select(query);
    }

    /**
     * Finds the highest ord among the user's own plans (custom, no club, not deleted) and adds
     * one, giving the position for a newly created user workout.
     */
    public final Single<Integer> findNextOrderForUserWorkouts() {
        SqlQueryBuilder newQueryBuilder = new SqlQueryBuilder();
        ElraLorTable.COLUMNS.getOrdColumn();
        newQueryBuilder.selectMax("ord");
        ElraLorTable.COLUMNS.getTABLE_NAME();
        String[] tables = {"plan"};
        newQueryBuilder.appendClause("FROM");
        newQueryBuilder.appendColumns(tables);
        ElraLorTable.COLUMNS.getIsCustomColumn();
        newQueryBuilder.appendClause("WHERE");
        newQueryBuilder.equalTo("is_custom", 1);
        ElraLorTable.COLUMNS.getCLUB_ID();
        newQueryBuilder.appendClause("AND");
        newQueryBuilder.parts.add("clubid");
        newQueryBuilder.isNull();
        ElraLorTable.COLUMNS.getDeletedColumn();
        newQueryBuilder.appendClause("AND");
        newQueryBuilder.parts.add("deleted");
        newQueryBuilder.equalTo(Integer.valueOf(0));
        // Runs the query directly instead of through select, because the result is one number
        // rather than plan rows.
        Single b = CommonUtils.runQuery(newQueryBuilder.build()).map(new GetNextElraLorOrder());
        return b;
    }

    /**
     * Dirty, undeleted plans that have no remote id yet, loaded with their activities.
     */
    public final Single<List<ElraLor>> findUnSynced() {
        SqlQueryBuilder queryBuilder = new SqlQueryBuilder().selectAll();
        ElraLorTable.COLUMNS.getTABLE_NAME();
        String[] tables = {"plan"};
        queryBuilder.appendClause("FROM");
        queryBuilder.appendColumns(tables);
        ElraLorTable.COLUMNS.getREMOTE_ID();
        queryBuilder.appendClause("WHERE");
        queryBuilder.parts.add("planid");
        queryBuilder.isNull();
        ElraLorTable.COLUMNS.getDirtyColumn();
        queryBuilder.appendClause("AND");
        queryBuilder.equalTo("dirty", 1);
        ElraLorTable.COLUMNS.getDeletedColumn();
        queryBuilder.appendClause("AND");
        queryBuilder.parts.add("deleted");
        queryBuilder.equalTo(Integer.valueOf(0));
        SqlQueryBuilder.SqlQuery query = queryBuilder.build();
        return selectWithActivities(query);
    }

    /**
     * Same dirty, undeleted filter as findUnSynced, but only plans that already have a remote id.
     */
    public final Single<List<ElraLor>> findUpdated() {
        SqlQueryBuilder queryBuilder = new SqlQueryBuilder().selectAll();
        ElraLorTable.COLUMNS.getTABLE_NAME();
        String[] tables = {"plan"};
        queryBuilder.appendClause("FROM");
        queryBuilder.appendColumns(tables);
        ElraLorTable.COLUMNS.getREMOTE_ID();
        queryBuilder.appendClause("WHERE");
        queryBuilder.parts.add("planid");
        queryBuilder.isNotNull();
        ElraLorTable.COLUMNS.getDirtyColumn();
        queryBuilder.appendClause("AND");
        queryBuilder.equalTo("dirty", 1);
        ElraLorTable.COLUMNS.getDeletedColumn();
        queryBuilder.appendClause("AND");
        queryBuilder.parts.add("deleted");
        queryBuilder.equalTo(Integer.valueOf(0));
        SqlQueryBuilder.SqlQuery query = queryBuilder.build();
        return selectWithActivities(query);
    }

    /**
     * Plans that are neither custom nor tied to a club; there is no deleted condition, so rows
     * flagged deleted are included.
     */
    public final Single<List<ElraLor>> findAllFromPlatform() {
        SqlQueryBuilder queryBuilder = new SqlQueryBuilder().selectAll();
        ElraLorTable.COLUMNS.getTABLE_NAME();
        String[] tables = {"plan"};
        queryBuilder.appendClause("FROM");
        queryBuilder.appendColumns(tables);
        ElraLorTable.COLUMNS.getIsCustomColumn();
        queryBuilder.appendClause("WHERE");
        queryBuilder.equalTo("is_custom", 0);
        ElraLorTable.COLUMNS.getCLUB_ID();
        queryBuilder.appendClause("AND");
        queryBuilder.parts.add("clubid");
        queryBuilder.isNull();
        SqlQueryBuilder.SqlQuery query = queryBuilder.build();
        return select(query);
    }

    /**
     * Collects the day ids of undeleted activities of plan j whose timestamp is null.
     */
    public final Single<List<Integer>> getDayIds(long j) {
        SqlQueryBuilder newQueryBuilder = new SqlQueryBuilder();
        ActivityTable.COLUMNS.getDAY_ID();
        newQueryBuilder.selectColumns(new String[]{"dayid"});
        ActivityTable.COLUMNS.getTABLE_NAME();
        String[] tables = {"actinst"};
        newQueryBuilder.appendClause("FROM");
        newQueryBuilder.appendColumns(tables);
        ActivityTable.COLUMNS.getPLAN_DEFINITION_LOCAL_ID();
        newQueryBuilder.appendClause("WHERE");
        newQueryBuilder.parts.add("plan_definition_local_id");
        newQueryBuilder.equalTo(Long.valueOf(j));
        ActivityTable.COLUMNS.getTIMESTAMP();
        newQueryBuilder.appendClause("AND");
        newQueryBuilder.parts.add("timestamp");
        newQueryBuilder.isNull();
        ActivityTable.COLUMNS.getDELETED();
        newQueryBuilder.appendClause("AND");
        newQueryBuilder.equalTo("deleted", 0);
        ActivityTable.COLUMNS.getDAY_ID();
        String[] groupColumns = {"dayid"};
        // GROUP BY returns each dayid once, so a day with three such activities yields one entry;
        // no ORDER BY is added, so the order is left to SQLite.
        newQueryBuilder.appendClause("GROUP BY");
        newQueryBuilder.appendColumns(groupColumns);
        Single b = CommonUtils.runQuery(newQueryBuilder.build()).map(DayIdMapper.INSTANCE);
        return b;
    }

    /**
     * Any plan with a club id, regardless of is_custom or deleted.
     */
    public final Single<List<ElraLor>> findAllFromClub() {
        SqlQueryBuilder queryBuilder = new SqlQueryBuilder().selectAll();
        ElraLorTable.COLUMNS.getTABLE_NAME();
        String[] tables = {"plan"};
        queryBuilder.appendClause("FROM");
        queryBuilder.appendColumns(tables);
        ElraLorTable.COLUMNS.getCLUB_ID();
        queryBuilder.appendClause("WHERE");
        queryBuilder.parts.add("clubid");
        queryBuilder.isNotNull();
        SqlQueryBuilder.SqlQuery query = queryBuilder.build();
        return select(query);
    }

    /**
     * Custom plans not tied to a club, including rows flagged deleted.
     */
    public final Single<List<ElraLor>> findAllFromUser() {
        SqlQueryBuilder queryBuilder = new SqlQueryBuilder().selectAll();
        ElraLorTable.COLUMNS.getTABLE_NAME();
        String[] tables = {"plan"};
        queryBuilder.appendClause("FROM");
        queryBuilder.appendColumns(tables);
        ElraLorTable.COLUMNS.getIsCustomColumn();
        queryBuilder.appendClause("WHERE");
        queryBuilder.equalTo("is_custom", 1);
        ElraLorTable.COLUMNS.getCLUB_ID();
        queryBuilder.appendClause("AND");
        queryBuilder.parts.add("clubid");
        queryBuilder.isNull();
        SqlQueryBuilder.SqlQuery query = queryBuilder.build();
        return select(query);
    }

    /**
     * Builds the same filtered query as findFilteredWorkouts with the COUNT result type and reads
     * it through getCount. A null filter ends in a NullPointerException instead of a query.
     */
    public final Single<Integer> findFilteredWorkoutsCount(WorkoutFilter workoutFilter, Integer num) {
        if (workoutFilter != null) {
            Single b = new RawDatabaseOperation(createFilteredWorkoutsQuery(workoutFilter, num, WorkoutQueryBuilder.ResultType.COUNT)).toObservable().map(new Func1<Cursor, Integer>() {
                @Override
                public Integer call(Cursor cursor) {
                    return getCount(cursor);
                }
            });
            return b;
        }
        throw null;
    }

    /**
     * Lists undeleted plans with the user's own plans first, then club plans, then the rest, each
     * group sorted by ord and then name.
     */
    public final Single<List<ElraLor>> findAllOrdered(Integer num) {
        SqlQueryBuilder newQueryBuilder = new SqlQueryBuilder();
        String[] columns = new String[2];
        columns[0] = "*";
        StringBuilder caseBuilder = new StringBuilder("CASE WHEN (");
        ElraLorTable.COLUMNS.getCLUB_ID();
        StringBuilder ownWorkoutsBuilder = caseBuilder.append("clubid").append(" IS null AND ");
        ElraLorTable.COLUMNS.getIsCustomColumn();
        // own_workouts is 1 only for a row with no club id and is_custom 1, so sorting it DESC
        // puts those rows at the top.
        columns[1] = ownWorkoutsBuilder.append("is_custom").append(" = 1) ").append("THEN 1 ELSE 0 END AS own_workouts").toString();
        newQueryBuilder.selectColumns(columns);
        ElraLorTable.COLUMNS.getTABLE_NAME();
        String[] tables = {"plan"};
        newQueryBuilder.appendClause("FROM");
        newQueryBuilder.appendColumns(tables);
        ElraLorTable.COLUMNS.getDeletedColumn();
        newQueryBuilder.appendClause("WHERE");
        newQueryBuilder.equalTo("deleted", 0);
        String[] orderColumns = new String[4];
        orderColumns[0] = "own_workouts DESC";
        StringBuilder clubOrderBuilder = new StringBuilder();
        ElraLorTable.COLUMNS.getCLUB_ID();
        // SQLite sorts NULL below any value, so clubid DESC puts plans with a club ahead of plans
        // without one.
        orderColumns[1] = clubOrderBuilder.append("clubid").append(" DESC").toString();
        orderColumns[2] = "ord ASC";
        StringBuilder nameOrderBuilder = new StringBuilder();
        ElraLorTable.COLUMNS.getNameColumn();
        orderColumns[3] = nameOrderBuilder.append("name").append(" ASC").toString();
        newQueryBuilder.appendClause("ORDER BY");
        newQueryBuilder.appendColumns(orderColumns);
        // A null num leaves the list unlimited.
        if (num != null) {
            newQueryBuilder.limit(num.intValue());
        }
        SqlQueryBuilder.SqlQuery build = newQueryBuilder.build();
        return select(build);
    }

    /**
     * Loads the plans, then flatMaps them through AddActivityPlans so each one gets its
     * activities. If activityRepository is unset, the call throws NullPointerException before any
     * query runs.
     */
    public final Single<List<ElraLor>> selectWithActivities(SqlQueryBuilder.SqlQuery sqlQuery) {
        Single<List<ElraLor>> select = select(sqlQuery);
        ActivityRepository activityRepository = this.activityRepository;
        if (activityRepository != null) {
            Single a = select.flatMap(new AddActivityPlans(activityRepository));
            return a;
        }
        throw null;
    }

    /**
     * Runs the WorkoutQueryBuilder SQL with the PLAN_DEFINITION result type and maps each row with
     * elraLorMapper. A null filter throws NullPointerException.
     */
    public final Single<List<ElraLor>> findFilteredWorkouts(WorkoutFilter workoutFilter, Integer num) {
        if (workoutFilter != null) {
            Single b = new RawDatabaseOperation(createFilteredWorkoutsQuery(workoutFilter, num, WorkoutQueryBuilder.ResultType.PLAN_DEFINITION)).toObservable().map(new CursorToListMapper(this.elraLorMapper));
            return b;
        }
        throw null;
    }

    public final String createFilteredWorkoutsQuery(WorkoutFilter workoutFilter, Integer num, WorkoutQueryBuilder.ResultType resultType) {
        // User-created plans are always allowed; platform and club plans are added only when the
        // filter is not limited to the user's own plans and the club feature is on.
        WorkoutQueryBuilder.WorkoutType[] defaultTypes = {WorkoutQueryBuilder.WorkoutType.CREATED_BY_USER};
        // LinkedHashSet keeps the insertion order. Example: showOnlyCreatedByMe false, platform on
        // and club off gives {CREATED_BY_USER, PLATFORM}.
        Set set = new LinkedHashSet<>(MapsKt.mapCapacity(defaultTypes.length));
        ArraysKt.toCollection(defaultTypes, set);
        if (!workoutFilter.showOnlyCreatedByMe) {
            if (this.clubFeatures.isPlatformPlansEnabled()) {
                set.add(WorkoutQueryBuilder.WorkoutType.PLATFORM);
            }
            if (this.clubFeatures.isClubPlansEnabled()) {
                set.add(WorkoutQueryBuilder.WorkoutType.CLUB);
            }
        }
        WorkoutQueryBuilder workoutQueryBuilder = new WorkoutQueryBuilder(resultType);
        // The search text and excluded equipment are always copied, even when null, while goals,
        // difficulty and limit overwrite the builder's defaults only when set.
        workoutQueryBuilder.searchQuery = workoutFilter.searchQuery;
        workoutQueryBuilder.equipmentNamesToExclude = workoutFilter.excludedEquipmentNames;
        workoutQueryBuilder.workoutTypes = set;
        List<Goal> list = workoutFilter.goals;
        if (list != null) {
            workoutQueryBuilder.goals = list;
        }
        Difficulty difficulty = workoutFilter.difficulty;
        if (difficulty != null) {
            workoutQueryBuilder.difficulty = difficulty;
        }
        if (num != null) {
            workoutQueryBuilder.limit = num.intValue();
        }
        return workoutQueryBuilder.build();
    }

    /**
     * Shared path for the plan queries: runs the SQL and maps every row to an ElraLor.
     */
    public final Single<List<ElraLor>> select(SqlQueryBuilder.SqlQuery sqlQuery) {
        Single b = CommonUtils.runQuery(sqlQuery).map(new CursorToListMapper(this.elraLorMapper));
        return b;
    }
}
