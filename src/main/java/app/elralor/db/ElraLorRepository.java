package app.elralor.db;

import android.database.Cursor;

import app.db.query.CursorToListMapper;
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

import shared.outline.common.util.CommonUtils;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

@Metadata(bv = {1, 0, 3}, d1 = "\0j\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\u0010\b\n\0\n\u0002\u0010\t\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0012\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0006\u0018\u00002\u00020\u0001:\u0002@AB\u0007\b\u0007\u00a2\u0006\u0002\u0010\u0002J\u0014\u0010\u0015\u001a\b\u0012\u0004\u0012\u00020\u00170\u00162\u0006\u0010\u0018\u001a\u00020\u0019J)\u0010\u001a\u001a\u00020\u001b2\u0006\u0010\u001c\u001a\u00020\u001d2\n\b\u0002\u0010\u001e\u001a\u0004\u0018\u00010\u00172\u0006\u0010\u001f\u001a\u00020 H\u0002\u00a2\u0006\u0002\u0010!J\u0012\u0010\"\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020$0#0\u0016J\u0012\u0010%\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020$0#0\u0016J\u0012\u0010&\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020$0#0\u0016J#\u0010'\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020$0#0\u00162\n\b\u0002\u0010\u001e\u001a\u0004\u0018\u00010\u0017\u00a2\u0006\u0002\u0010(J\u0016\u0010)\u001a\n\u0012\u0004\u0012\u00020$\u0018\u00010\u00162\u0006\u0010*\u001a\u00020\u0019J\u0014\u0010+\u001a\b\u0012\u0004\u0012\u00020$0\u00162\u0006\u0010*\u001a\u00020\u0019J\u0016\u0010,\u001a\n\u0012\u0004\u0012\u00020$\u0018\u00010\u00162\u0006\u0010-\u001a\u00020\u0019J\u0012\u0010.\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020$0#0\u0016J+\u0010/\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020$0#0\u00162\u0006\u0010\u001c\u001a\u00020\u001d2\n\b\u0002\u0010\u001e\u001a\u0004\u0018\u00010\u0017\u00a2\u0006\u0002\u00100J%\u00101\u001a\b\u0012\u0004\u0012\u00020\u00170\u00162\u0006\u0010\u001c\u001a\u00020\u001d2\n\b\u0002\u0010\u001e\u001a\u0004\u0018\u00010\u0017\u00a2\u0006\u0002\u00100J\f\u00102\u001a\b\u0012\u0004\u0012\u00020\u00170\u0016J\u0012\u00103\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020$0#0\u0016J\u0012\u00104\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020$0#0\u0016J\u0010\u00105\u001a\u00020\u00172\u0006\u00106\u001a\u000207H\u0002J\u001a\u00108\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00170#0\u00162\u0006\u0010\u0018\u001a\u00020\u0019J \u00109\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020$0#0\u00162\n\u0010:\u001a\u00060;R\u00020<H\u0002J\u001c\u00109\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020$0#0\u00162\u0006\u0010:\u001a\u00020\u001bH\u0002J\u0016\u0010=\u001a\b\u0012\u0004\u0012\u00020\u00170\u00162\u0006\u0010:\u001a\u00020\u001bH\u0002J\u001a\u0010>\u001a\b\u0012\u0004\u0012\u00020$0\u00162\n\u0010:\u001a\u00060;R\u00020<H\u0002J \u0010?\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020$0#0\u00162\n\u0010:\u001a\u00060;R\u00020<H\u0002R\u001e\u0010\u0003\u001a\u00020\u00048\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\bR\u001e\u0010\t\u001a\u00020\n8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000b\u0010\f\"\u0004\b\r\u0010\u000eR\u001e\u0010\u000f\u001a\u00020\u00108\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0011\u0010\u0012\"\u0004\b\u0013\u0010\u0014\u00a8\u0006B", d2 = {"Ldigifit/android/common/structure/domain/db/elralor/ElraLorRepository;", "Ldigifit/android/common/structure/data/db/Repository;", "()V", "activityRepository", "Ldigifit/android/common/structure/domain/db/activity/ActivityRepository;", "getActivityRepository", "()Ldigifit/android/common/structure/domain/db/activity/ActivityRepository;", "setActivityRepository", "(Ldigifit/android/common/structure/domain/db/activity/ActivityRepository;)V", "clubFeatures", "Ldigifit/android/common/structure/domain/model/club/ClubFeatures;", "getClubFeatures", "()Ldigifit/android/common/structure/domain/model/club/ClubFeatures;", "setClubFeatures", "(Ldigifit/android/common/structure/domain/model/club/ClubFeatures;)V", "elraLorMapper", "Ldigifit/android/common/structure/domain/model/elralor/ElraLorMapper;", "getElraLorMapper", "()Ldigifit/android/common/structure/domain/model/elralor/ElraLorMapper;", "setElraLorMapper", "(Ldigifit/android/common/structure/domain/model/elralor/ElraLorMapper;)V", "countDaysInWorkout", "Lrx/Single;", "", "elraLorLocalId", "", "createFilteredWorkoutsQuery", "", "workoutFilter", "Ldigifit/android/common/structure/data/workout/WorkoutFilter;", "maxAmountOfItems", "resultType", "Ldigifit/android/common/structure/domain/db/elralor/WorkoutQueryBuilder$ResultType;", "(Ldigifit/android/common/structure/data/workout/WorkoutFilter;Ljava/lang/Integer;Ldigifit/android/common/structure/domain/db/elralor/WorkoutQueryBuilder$ResultType;)Ljava/lang/String;", "findAllFromClub", "", "Ldigifit/android/common/structure/domain/model/elralor/ElraLor;", "findAllFromPlatform", "findAllFromUser", "findAllOrdered", "(Ljava/lang/Integer;)Lrx/Single;", "findByLocalId", "definitionLocalId", "findByLocalIdWithActivities", "findByRemoteId", "definitionRemoteId", "findDeleted", "findFilteredWorkouts", "(Ldigifit/android/common/structure/data/workout/WorkoutFilter;Ljava/lang/Integer;)Lrx/Single;", "findFilteredWorkoutsCount", "findNextOrderForUserWorkouts", "findUnSynced", "findUpdated", "getCount", "cursor", "Landroid/database/Cursor;", "getDayIds", "select", "query", "Ldigifit/android/common/structure/data/db/SqlQueryBuilder$SqlQuery;", "Ldigifit/android/common/structure/data/db/SqlQueryBuilder;", "selectCount", "selectOne", "selectWithActivities", "GetCount", "GetNextElraLorOrder", "library-common_release"}, k = 1, mv = {1, 1, 15})
public final class ElraLorRepository extends Repository {
    public ActivityRepository activityRepository;
    public ClubFeatures clubFeatures;
    public ElraLorMapper elraLorMapper;

    public final class GetNextElraLorOrder implements Func1<Cursor, Integer> {
        @Override
        public Integer call(Cursor cursor) {
            if (cursor.moveToFirst()) {
                ElraLorTable.COLUMNS.getOrdColumn();
                String maxColumn = String.format("max(%s)", Arrays.copyOf(new Object[]{"ord"}, 1));
                int max = cursor.getInt(cursor.getColumnIndexOrThrow(maxColumn)) + 1;
                cursor.close();
                return Integer.valueOf(max);
            } else {
                cursor.close();
                return 1;
            }
        }
    }

    public final Single<ElraLor> findByLocalId(long j) {
        SqlQueryBuilder queryBuilder = CommonUtils.newQueryBuilder();
        // The table getters are still invoked; the table and column names they return are used as literals.
        ElraLorTable.COLUMNS.getTABLE_NAME();
        String[] tables = {"plan"};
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
        Single b = select(query).map(GetFirst.INSTANCE);
        return b;
    }

    public final int getCount(Cursor cursor) {
        return cursor.moveToFirst() ? cursor.getInt(cursor.getColumnIndexOrThrow("count")) : 0;
    }

    public final Single<ElraLor> findByLocalIdWithActivities(long j) {
        SqlQueryBuilder queryBuilder = CommonUtils.newQueryBuilder();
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

    public final Single<ElraLor> findByRemoteId(long j) {
        SqlQueryBuilder queryBuilder = CommonUtils.newQueryBuilder();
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

    public final Single<List<ElraLor>> findDeleted() {
        SqlQueryBuilder queryBuilder = CommonUtils.newQueryBuilder();
        ElraLorTable.COLUMNS.getTABLE_NAME();
        String[] tables = {"plan"};
        queryBuilder.appendClause("FROM");
        queryBuilder.appendColumns(tables);
        ElraLorTable.COLUMNS.getDeletedColumn();
        queryBuilder.appendClause("WHERE");
        CommonUtils.appendEquals(queryBuilder.parts, "deleted", 1, queryBuilder);
        ElraLorTable.COLUMNS.getDirtyColumn();
        queryBuilder.appendClause("AND");
        queryBuilder.parts.add("dirty");
        queryBuilder.equalTo(Integer.valueOf(1));
        SqlQueryBuilder.SqlQuery query = queryBuilder.build();
        return select(query);
    }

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
        CommonUtils.appendEquals(newQueryBuilder.parts, "is_custom", 1, newQueryBuilder);
        ElraLorTable.COLUMNS.getCLUB_ID();
        newQueryBuilder.appendClause("AND");
        newQueryBuilder.parts.add("clubid");
        newQueryBuilder.isNull();
        ElraLorTable.COLUMNS.getDeletedColumn();
        newQueryBuilder.appendClause("AND");
        newQueryBuilder.parts.add("deleted");
        newQueryBuilder.equalTo(Integer.valueOf(0));
        Single b = CommonUtils.selectOperation(newQueryBuilder.build()).map(new GetNextElraLorOrder());
        return b;
    }

    public final Single<List<ElraLor>> findUnSynced() {
        SqlQueryBuilder queryBuilder = CommonUtils.newQueryBuilder();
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
        CommonUtils.appendEquals(queryBuilder.parts, "dirty", 1, queryBuilder);
        ElraLorTable.COLUMNS.getDeletedColumn();
        queryBuilder.appendClause("AND");
        queryBuilder.parts.add("deleted");
        queryBuilder.equalTo(Integer.valueOf(0));
        SqlQueryBuilder.SqlQuery query = queryBuilder.build();
        return selectWithActivities(query);
    }

    public final Single<List<ElraLor>> findUpdated() {
        SqlQueryBuilder queryBuilder = CommonUtils.newQueryBuilder();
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
        CommonUtils.appendEquals(queryBuilder.parts, "dirty", 1, queryBuilder);
        ElraLorTable.COLUMNS.getDeletedColumn();
        queryBuilder.appendClause("AND");
        queryBuilder.parts.add("deleted");
        queryBuilder.equalTo(Integer.valueOf(0));
        SqlQueryBuilder.SqlQuery query = queryBuilder.build();
        return selectWithActivities(query);
    }

    public final Single<List<ElraLor>> findAllFromPlatform() {
        SqlQueryBuilder queryBuilder = CommonUtils.newQueryBuilder();
        ElraLorTable.COLUMNS.getTABLE_NAME();
        String[] tables = {"plan"};
        queryBuilder.appendClause("FROM");
        queryBuilder.appendColumns(tables);
        ElraLorTable.COLUMNS.getIsCustomColumn();
        queryBuilder.appendClause("WHERE");
        CommonUtils.appendEquals(queryBuilder.parts, "is_custom", 0, queryBuilder);
        ElraLorTable.COLUMNS.getCLUB_ID();
        queryBuilder.appendClause("AND");
        queryBuilder.parts.add("clubid");
        queryBuilder.isNull();
        SqlQueryBuilder.SqlQuery query = queryBuilder.build();
        return select(query);
    }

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
        CommonUtils.appendEquals(newQueryBuilder.parts, "deleted", 0, newQueryBuilder);
        ActivityTable.COLUMNS.getDAY_ID();
        String[] groupColumns = {"dayid"};
        newQueryBuilder.appendClause("GROUP BY");
        newQueryBuilder.appendColumns(groupColumns);
        Single b = CommonUtils.selectOperation(newQueryBuilder.build()).map(DayIdMapper.INSTANCE);
        return b;
    }

    public final Single<List<ElraLor>> findAllFromClub() {
        SqlQueryBuilder queryBuilder = CommonUtils.newQueryBuilder();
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

    public final Single<List<ElraLor>> findAllFromUser() {
        SqlQueryBuilder queryBuilder = CommonUtils.newQueryBuilder();
        ElraLorTable.COLUMNS.getTABLE_NAME();
        String[] tables = {"plan"};
        queryBuilder.appendClause("FROM");
        queryBuilder.appendColumns(tables);
        ElraLorTable.COLUMNS.getIsCustomColumn();
        queryBuilder.appendClause("WHERE");
        CommonUtils.appendEquals(queryBuilder.parts, "is_custom", 1, queryBuilder);
        ElraLorTable.COLUMNS.getCLUB_ID();
        queryBuilder.appendClause("AND");
        queryBuilder.parts.add("clubid");
        queryBuilder.isNull();
        SqlQueryBuilder.SqlQuery query = queryBuilder.build();
        return select(query);
    }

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

    public final Single<List<ElraLor>> findAllOrdered(Integer num) {
        SqlQueryBuilder newQueryBuilder = new SqlQueryBuilder();
        String[] columns = new String[2];
        columns[0] = "*";
        StringBuilder caseBuilder = CommonUtils.newStringBuilder("CASE WHEN (");
        ElraLorTable.COLUMNS.getCLUB_ID();
        StringBuilder ownWorkoutsBuilder = caseBuilder.append("clubid").append(" IS null AND ");
        ElraLorTable.COLUMNS.getIsCustomColumn();
        columns[1] = ownWorkoutsBuilder.append("is_custom").append(" = 1) ").append("THEN 1 ELSE 0 END AS own_workouts").toString();
        newQueryBuilder.selectColumns(columns);
        ElraLorTable.COLUMNS.getTABLE_NAME();
        String[] tables = {"plan"};
        newQueryBuilder.appendClause("FROM");
        newQueryBuilder.appendColumns(tables);
        ElraLorTable.COLUMNS.getDeletedColumn();
        newQueryBuilder.appendClause("WHERE");
        CommonUtils.appendEquals(newQueryBuilder.parts, "deleted", 0, newQueryBuilder);
        String[] orderColumns = new String[4];
        orderColumns[0] = "own_workouts DESC";
        StringBuilder clubOrderBuilder = new StringBuilder();
        ElraLorTable.COLUMNS.getCLUB_ID();
        orderColumns[1] = clubOrderBuilder.append("clubid").append(" DESC").toString();
        orderColumns[2] = "ord ASC";
        StringBuilder nameOrderBuilder = new StringBuilder();
        ElraLorTable.COLUMNS.getNameColumn();
        orderColumns[3] = nameOrderBuilder.append("name").append(" ASC").toString();
        newQueryBuilder.appendClause("ORDER BY");
        newQueryBuilder.appendColumns(orderColumns);
        if (num != null) {
            newQueryBuilder.limit(num.intValue());
        }
        SqlQueryBuilder.SqlQuery build = newQueryBuilder.build();
        return select(build);
    }

    public final Single<List<ElraLor>> selectWithActivities(SqlQueryBuilder.SqlQuery sqlQuery) {
        Single<List<ElraLor>> select = select(sqlQuery);
        ActivityRepository activityRepository = this.activityRepository;
        if (activityRepository != null) {
            Single a = select.flatMap(new AddActivityPlans(activityRepository));
            return a;
        }
        throw null;
    }

    public final Single<List<ElraLor>> findFilteredWorkouts(WorkoutFilter workoutFilter, Integer num) {
        if (workoutFilter != null) {
            Single b = new RawDatabaseOperation(createFilteredWorkoutsQuery(workoutFilter, num, WorkoutQueryBuilder.ResultType.PLAN_DEFINITION)).toObservable().map(new CursorToListMapper(this.elraLorMapper));
            return b;
        }
        throw null;
    }

    public final String createFilteredWorkoutsQuery(WorkoutFilter workoutFilter, Integer num, WorkoutQueryBuilder.ResultType resultType) {
        WorkoutQueryBuilder.WorkoutType[] defaultTypes = {WorkoutQueryBuilder.WorkoutType.CREATED_BY_USER};
        Set set = new LinkedHashSet<>(k1.s.g_2.a(defaultTypes.length));
        k1.s.g_2.a(defaultTypes, set);
        if (!workoutFilter.showOnlyCreatedByMe) {
            if (this.clubFeatures.isPlatformPlansEnabled()) {
                set.add(WorkoutQueryBuilder.WorkoutType.PLATFORM);
            }
            if (this.clubFeatures.isClubPlansEnabled()) {
                set.add(WorkoutQueryBuilder.WorkoutType.CLUB);
            }
        }
        WorkoutQueryBuilder workoutQueryBuilder = new WorkoutQueryBuilder(resultType);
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

    public final Single<List<ElraLor>> select(SqlQueryBuilder.SqlQuery sqlQuery) {
        Single b = CommonUtils.selectOperation(sqlQuery).map(new CursorToListMapper(this.elraLorMapper));
        return b;
    }
}
