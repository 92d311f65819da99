/*
 * Builds and runs SQL reads over the activity instance table, selecting rows by user, day, plan,
 * definition, origin and sync flags. Each finder assembles a SELECT through SqlQueryBuilder and
 * passes the built SQL to query. query runs it through CommonUtils.runQuery and hands the result
 * to b with a CursorToListMapper built on the mapper field, giving a List<ExerciseLogEntry>.
 * Single-row finders then pass that list to b with a FirstActivitySelector. Every query except
 * findDeleted excludes rows whose deleted flag is 1, and many restrict rows to the user id read
 * from helper at call time. The two max-ord queries bypass query and use NextOrdMapper to turn the
 * cursor into the next free ord.
 */
package app.activity.sync;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.db.query.CursorToListMapper;
import app.db.query.QueryBase;
import app.db.query.SqlQueryBuilder;
import app.fitness.units.Timestamp;
import app.profile.store.UserProfile;
import app.activity.exerciselog.ActivityInstanceMapper;
import app.activity.exerciselog.ExerciseLogEntry;
import app.db.activitydefinition.ActivityDefinitionTable;

import h2.i;

import java.util.List;

import rx.functions.Func1;

import app.util.CommonUtils;

/**
 * Most finders share one skeleton: selectAll, FROM the activity instance table, WHERE conditions
 * joined by keyword("AND"), an optional ORDER BY and LIMIT, then build(). The order of builder
 * calls is the order of the SQL text, so a clause added out of place gives invalid SQL.
 */
public class ActInstDao extends velrato.android.common.structure.domain.db.activity.ActivityRepository {
    /**
     * Row mapper handed to CursorToListMapper inside query; it is read on each call to query
     * rather than captured once.
     */
    public ActivityInstanceMapper mapper;
    /**
     * Source of the active user id; finders call getActiveUserId each time they build SQL, so a
     * change of active user applies to the next query built.
     */
    public UserProfile helper;

    /**
     * Looks up one undeleted row whose blankValue column equals id, with LIMIT 1; the resulting
     * list goes to b together with a FirstActivitySelector built on this DAO. No user filter is
     * applied.
     */
    public i<ExerciseLogEntry> findById(long id) {
        SqlQueryBuilder queryBuilder = new SqlQueryBuilder().selectAll();
        String[] tables = {ActivityInstanceTable.Companion.getTableName()};
        queryBuilder.keyword("FROM");
        queryBuilder.appendList(tables);
        queryBuilder.keyword("WHERE");
        queryBuilder.tokens.add(ActivityInstanceTable.Companion.getBlankValue());
        queryBuilder.equalTo(id);
        queryBuilder.keyword("AND");
        queryBuilder.tokens.add(ActivityInstanceTable.Companion.getDeleted());
        queryBuilder.equalTo(0);
        queryBuilder.limit(1);
        SqlQueryBuilder.SqlText sql = queryBuilder.build();
        FirstActivitySelector selector = new FirstActivitySelector(this);
        return query(sql).b(selector);
    }

    /**
     * Selects rows that carry an actInstId, have dirty set to 1, are not deleted and have a
     * timestamp; there is no user filter and no LIMIT, so matching rows of every user come back.
     */
    public i<List<ExerciseLogEntry>> findDirty() {
        SqlQueryBuilder queryBuilder = new SqlQueryBuilder().selectAll();
        String[] tables = {ActivityInstanceTable.Companion.getTableName()};
        queryBuilder.keyword("FROM");
        queryBuilder.appendList(tables);
        queryBuilder.keyword("WHERE");
        queryBuilder.tokens.add(ActivityInstanceTable.Companion.getActInstId());
        queryBuilder.isNotNull();
        queryBuilder.keyword("AND");
        queryBuilder.tokens.add(ActivityInstanceTable.Companion.getDirty());
        queryBuilder.equalTo(1);
        queryBuilder.keyword("AND");
        queryBuilder.tokens.add(ActivityInstanceTable.Companion.getDeleted());
        queryBuilder.equalTo(0);
        queryBuilder.keyword("AND");
        queryBuilder.tokens.add(ActivityInstanceTable.Companion.getTimestamp());
        queryBuilder.isNotNull();
        return query(queryBuilder.build());
    }

    /**
     * Same shape as findById but keyed on actInstId; with LIMIT 1, at most one row reaches
     * FirstActivitySelector even when several rows share that id.
     */
    @Nullable
    public i<ExerciseLogEntry> findByActinstId(long actinstId) {
        SqlQueryBuilder queryBuilder = new SqlQueryBuilder().selectAll();
        String[] tables = {ActivityInstanceTable.Companion.getTableName()};
        queryBuilder.keyword("FROM");
        queryBuilder.appendList(tables);
        queryBuilder.keyword("WHERE");
        queryBuilder.tokens.add(ActivityInstanceTable.Companion.getActInstId());
        queryBuilder.equalTo(actinstId);
        queryBuilder.keyword("AND");
        queryBuilder.tokens.add(ActivityInstanceTable.Companion.getDeleted());
        queryBuilder.equalTo(0);
        queryBuilder.limit(1);
        SqlQueryBuilder.SqlText sql = queryBuilder.build();
        FirstActivitySelector selector = new FirstActivitySelector(this);
        return query(sql).b(selector);
    }

    /**
     * The opposite of findDirty on actInstId: rows with no actInstId that are not deleted and have
     * a timestamp, whatever their dirty flag or user.
     */
    public i<List<ExerciseLogEntry>> findActive() {
        SqlQueryBuilder queryBuilder = new SqlQueryBuilder().selectAll();
        String[] tables = {ActivityInstanceTable.Companion.getTableName()};
        queryBuilder.keyword("FROM");
        queryBuilder.appendList(tables);
        queryBuilder.keyword("WHERE");
        queryBuilder.tokens.add(ActivityInstanceTable.Companion.getActInstId());
        queryBuilder.isNull();
        queryBuilder.keyword("AND");
        queryBuilder.tokens.add(ActivityInstanceTable.Companion.getDeleted());
        queryBuilder.equalTo(0);
        queryBuilder.keyword("AND");
        queryBuilder.tokens.add(ActivityInstanceTable.Companion.getTimestamp());
        queryBuilder.isNotNull();
        return query(queryBuilder.build());
    }

    /**
     * The only finder that asks for deleted = 1; it still needs a non-null actInstId and a
     * timestamp, so a deleted row that never got an actInstId is not returned.
     */
    public i<List<ExerciseLogEntry>> findDeleted() {
        SqlQueryBuilder queryBuilder = new SqlQueryBuilder().selectAll();
        String[] tables = {ActivityInstanceTable.Companion.getTableName()};
        queryBuilder.keyword("FROM");
        queryBuilder.appendList(tables);
        queryBuilder.keyword("WHERE");
        queryBuilder.tokens.add(ActivityInstanceTable.Companion.getActInstId());
        queryBuilder.isNotNull();
        queryBuilder.keyword("AND");
        queryBuilder.tokens.add(ActivityInstanceTable.Companion.getDeleted());
        queryBuilder.equalTo(1);
        queryBuilder.keyword("AND");
        queryBuilder.tokens.add(ActivityInstanceTable.Companion.getTimestamp());
        queryBuilder.isNotNull();
        return query(queryBuilder.build());
    }

    public i<ExerciseLogEntry> findLatestCompleted() {
        // The join pairs each instance with its definition through actdefId = the definition's
        // actdefid, qualified by table name, so the WHERE clause can also test the definition's
        // activityType.
        String joinClause = String.format(
                "%s.%s = %s.%s",
                ActivityInstanceTable.Companion.getTableName(),
                ActivityInstanceTable.Companion.getActdefId(),
                ActivityDefinitionTable.Companion.getTableName(),
                ActivityDefinitionTable.Companion.getActdefid()
        );
        SqlQueryBuilder queryBuilder = new SqlQueryBuilder().selectAll();
        String[] tables = {ActivityInstanceTable.Companion.getTableName()};
        queryBuilder.keyword("FROM");
        queryBuilder.appendList(tables);
        queryBuilder.keyword("INNER JOIN");
        queryBuilder.tokens.add(ActivityDefinitionTable.Companion.getTableName());
        queryBuilder.on(joinClause);
        queryBuilder.keyword("WHERE");
        queryBuilder.tokens.add(ActivityInstanceTable.Companion.getDone());
        queryBuilder.equalTo(1);
        queryBuilder.keyword("AND");
        queryBuilder.tokens.add(ActivityInstanceTable.Companion.getDeleted());
        queryBuilder.equalTo(0);
        queryBuilder.keyword("AND");
        queryBuilder.tokens.add(ActivityInstanceTable.Companion.getUserId());
        queryBuilder.equalTo(helper.getActiveUserId());
        queryBuilder.keyword("AND");
        // activityType 0 and externalActivityId "heart_rate" narrow the match to done, undeleted
        // rows of the active user with that definition type and external id.
        queryBuilder.tokens.add(ActivityDefinitionTable.Companion.getActivityType());
        queryBuilder.equalTo(0);
        queryBuilder.keyword("AND");
        queryBuilder.tokens.add(ActivityInstanceTable.Companion.getExternalActivityId());
        queryBuilder.equalTo("heart_rate");
        // Ordering by timestamp and then ord, both descending, makes LIMIT 1 keep the newest row.
        // For rows at timestamp 500 with ord 2 and 3 and a row at 400, the row at 500 with ord 3
        // is kept.
        String[] orderColumns = {
                ActivityInstanceTable.Companion.getTimestamp() + " DESC",
                ActivityInstanceTable.Companion.getOrd() + " DESC"
        };
        queryBuilder.keyword("ORDER BY");
        queryBuilder.appendList(orderColumns);
        queryBuilder.limit(1);
        SqlQueryBuilder.SqlText sql = queryBuilder.build();
        FirstActivitySelector selector = new FirstActivitySelector(this);
        return query(sql).b(selector);
    }

    /**
     * Returns at most the ten newest done, undeleted rows of this definition for the active user,
     * newest first, with ties on timestamp broken by higher ord. If fewer rows match, the list is
     * shorter.
     */
    public i<List<ExerciseLogEntry>> findByActivityDef(long activityDefId) {
        SqlQueryBuilder queryBuilder = new SqlQueryBuilder().selectAll();
        String[] tables = {ActivityInstanceTable.Companion.getTableName()};
        queryBuilder.keyword("FROM");
        queryBuilder.appendList(tables);
        queryBuilder.keyword("WHERE");
        queryBuilder.tokens.add(ActivityInstanceTable.Companion.getActdefId());
        queryBuilder.equalTo(activityDefId);
        queryBuilder.keyword("AND");
        queryBuilder.tokens.add(ActivityInstanceTable.Companion.getDone());
        queryBuilder.equalTo(1);
        queryBuilder.keyword("AND");
        queryBuilder.tokens.add(ActivityInstanceTable.Companion.getDeleted());
        queryBuilder.equalTo(0);
        queryBuilder.keyword("AND");
        queryBuilder.tokens.add(ActivityInstanceTable.Companion.getUserId());
        queryBuilder.equalTo(helper.getActiveUserId());
        String[] orderColumns = {
                ActivityInstanceTable.Companion.getTimestamp() + " DESC",
                ActivityInstanceTable.Companion.getOrd() + " DESC"
        };
        queryBuilder.keyword("ORDER BY");
        queryBuilder.appendList(orderColumns);
        queryBuilder.limit(10);
        return query(queryBuilder.build());
    }

    /**
     * greaterThan makes the bound strict, and the ascending timestamp order with LIMIT 1 picks the
     * earliest row after the instant. With rows at 1000, 2000 and 3000 ms and an instant of 2000,
     * the 3000 row is returned.
     */
    public i<ExerciseLogEntry> findAtTime(Timestamp instantInTime) {
        SqlQueryBuilder queryBuilder = new SqlQueryBuilder().selectAll();
        String[] tables = {ActivityInstanceTable.Companion.getTableName()};
        queryBuilder.keyword("FROM");
        queryBuilder.appendList(tables);
        queryBuilder.keyword("WHERE");
        queryBuilder.tokens.add(ActivityInstanceTable.Companion.getTimestamp());
        queryBuilder.greaterThan(instantInTime.getMillis());
        queryBuilder.keyword("AND");
        queryBuilder.tokens.add(ActivityInstanceTable.Companion.getDeleted());
        queryBuilder.equalTo(0);
        queryBuilder.keyword("AND");
        queryBuilder.tokens.add(ActivityInstanceTable.Companion.getUserId());
        queryBuilder.equalTo(helper.getActiveUserId());
        String[] orderColumns = {ActivityInstanceTable.Companion.getTimestamp()};
        queryBuilder.keyword("ORDER BY");
        queryBuilder.appendList(orderColumns);
        queryBuilder.limit(1);
        SqlQueryBuilder.SqlText sql = queryBuilder.build();
        FirstActivitySelector selector = new FirstActivitySelector(this);
        return query(sql).b(selector);
    }

    /**
     * The active user's undeleted entries for the day of the given timestamp, ordered by ord. The
     * start bound and the end bound are both inclusive.
     */
    public i<List<ExerciseLogEntry>> findBetween(Timestamp day) {
        Timestamp start = day.startOfDay();
        Timestamp end = day.endOfDay();
        SqlQueryBuilder queryBuilder = new SqlQueryBuilder().selectAll();
        String[] tables = {ActivityInstanceTable.Companion.getTableName()};
        queryBuilder.keyword("FROM");
        queryBuilder.appendList(tables);
        queryBuilder.keyword("WHERE");
        queryBuilder.tokens.add(ActivityInstanceTable.Companion.getTimestamp());
        queryBuilder.greaterOrEqual(start.getMillis());
        queryBuilder.keyword("AND");
        queryBuilder.tokens.add(ActivityInstanceTable.Companion.getTimestamp());
        queryBuilder.lessOrEqual(end.getMillis());
        queryBuilder.keyword("AND");
        queryBuilder.tokens.add(ActivityInstanceTable.Companion.getDeleted());
        queryBuilder.equalTo(0);
        queryBuilder.keyword("AND");
        queryBuilder.tokens.add(ActivityInstanceTable.Companion.getUserId());
        queryBuilder.equalTo(helper.getActiveUserId());
        // With no LIMIT, every matching row of the day is returned.
        String[] orderColumns = {ActivityInstanceTable.Companion.getOrd()};
        queryBuilder.keyword("ORDER BY");
        queryBuilder.appendList(orderColumns);
        return query(queryBuilder.build());
    }

    /**
     * Returns undeleted rows tied to the given elraLorLocalId whose timestamp is null, with no
     * user filter. They are sorted by dayId and then by ord, so rows come grouped per day and in
     * sequence within each day.
     */
    public i<List<ExerciseLogEntry>> findByElraLor(long elraLorLocalId) {
        SqlQueryBuilder queryBuilder = new SqlQueryBuilder().selectAll();
        String[] tables = {ActivityInstanceTable.Companion.getTableName()};
        queryBuilder.keyword("FROM");
        queryBuilder.appendList(tables);
        queryBuilder.keyword("WHERE");
        queryBuilder.tokens.add(ActivityInstanceTable.Companion.getElraLorLocalId());
        queryBuilder.equalTo(elraLorLocalId);
        queryBuilder.keyword("AND");
        queryBuilder.tokens.add(ActivityInstanceTable.Companion.getTimestamp());
        queryBuilder.isNull();
        queryBuilder.keyword("AND");
        queryBuilder.tokens.add(ActivityInstanceTable.Companion.getDeleted());
        queryBuilder.equalTo(0);
        String[] orderColumns = {
                ActivityInstanceTable.Companion.getDayId(),
                ActivityInstanceTable.Companion.getOrd()
        };
        queryBuilder.keyword("ORDER BY");
        queryBuilder.appendList(orderColumns);
        return query(queryBuilder.build());
    }

    /**
     * Yields the next ord for the given user's undeleted rows that day, not a count of rows.
     * SELECT MAX(ord) goes through NextOrdMapper, so the mapper field is not involved. With ords
     * 1, 2 and 5 on that day, the result is 6.
     */
    @NonNull
    public i<Integer> countInInterval(Long userId, Timestamp day) {
        long start = day.startOfDay().getMillis();
        long end = day.endOfDay().getMillis();
        // This builder is created directly without selectAll(), so the
        // SELECT MAX comes first and every space between tokens is added by hand below.
        SqlQueryBuilder queryBuilder = new SqlQueryBuilder();
        // NextOrdMapper finds the result by the column name max(<ord column>), so the text
        // selectMax writes here and that name must stay in step.
        queryBuilder.selectMax(ActivityInstanceTable.Companion.getOrd());
        String[] tables = {ActivityInstanceTable.Companion.getTableName()};
        queryBuilder.tokens.add(" ");
        queryBuilder.tokens.add("FROM");
        queryBuilder.tokens.add(" ");
        queryBuilder.appendList(tables);
        queryBuilder.tokens.add(" ");
        queryBuilder.tokens.add("WHERE");
        queryBuilder.tokens.add(" ");
        queryBuilder.tokens.add(ActivityInstanceTable.Companion.getTimestamp());
        queryBuilder.greaterOrEqual(start);
        queryBuilder.tokens.add(" ");
        queryBuilder.tokens.add("AND");
        queryBuilder.tokens.add(" ");
        queryBuilder.tokens.add(ActivityInstanceTable.Companion.getTimestamp());
        queryBuilder.lessOrEqual(end);
        queryBuilder.tokens.add(" ");
        queryBuilder.tokens.add("AND");
        queryBuilder.tokens.add(" ");
        queryBuilder.tokens.add(ActivityInstanceTable.Companion.getDeleted());
        queryBuilder.equalTo(0);
        queryBuilder.tokens.add(" ");
        queryBuilder.tokens.add("AND");
        queryBuilder.tokens.add(" ");
        queryBuilder.tokens.add(ActivityInstanceTable.Companion.getUserId());
        // Filters by the userId argument rather than helper's active user, so the caller chooses
        // whose rows are measured.
        queryBuilder.equalTo(userId);
        // runQuery is called directly and its result handed to b with a NextOrdMapper, skipping
        // query so no ExerciseLogEntry mapping takes place.
        return CommonUtils.runQuery(queryBuilder.build())
                .b(new NextOrdMapper());
    }

    /**
     * Next ord within one plan day: the highest ord among undeleted rows with this elraLorLocalId
     * and dayId, plus one. Neither user nor timestamp is filtered, so rows with and without a
     * timestamp both take part.
     */
    @NonNull
    public i<Integer> countByPlanAndDay(long elraLorLocalId, int day) {
        SqlQueryBuilder queryBuilder = new SqlQueryBuilder();
        queryBuilder.selectMax(ActivityInstanceTable.Companion.getOrd());
        String[] tables = {ActivityInstanceTable.Companion.getTableName()};
        queryBuilder.tokens.add(" ");
        queryBuilder.tokens.add("FROM");
        queryBuilder.tokens.add(" ");
        queryBuilder.appendList(tables);
        queryBuilder.tokens.add(" ");
        queryBuilder.tokens.add("WHERE");
        queryBuilder.tokens.add(" ");
        queryBuilder.tokens.add(ActivityInstanceTable.Companion.getElraLorLocalId());
        queryBuilder.equalTo(elraLorLocalId);
        queryBuilder.tokens.add(" ");
        queryBuilder.tokens.add("AND");
        queryBuilder.tokens.add(" ");
        queryBuilder.tokens.add(ActivityInstanceTable.Companion.getDayId());
        queryBuilder.equalTo(day);
        queryBuilder.tokens.add(" ");
        queryBuilder.tokens.add("AND");
        queryBuilder.tokens.add(" ");
        queryBuilder.tokens.add(ActivityInstanceTable.Companion.getDeleted());
        queryBuilder.equalTo(0);
        return CommonUtils.runQuery(queryBuilder.build())
                .b(new NextOrdMapper());
    }

    /** The planner page's name for findLatestByActivityDef. */
    public i<ExerciseLogEntry> findLatestForUser(long userId, long activityDefinitionId) {
        return findLatestByActivityDef(userId, activityDefinitionId);
    }

    /** The planner page's name for countByPlanAndDay: how many activities a workout's day holds, the place of a new one. */
    public i<Integer> findByElraLorDay(long elraLorLocalId, int day) {
        return countByPlanAndDay(elraLorLocalId, day);
    }

    /**
     * Same filters and ordering as findByActivityDef, but for an explicit userId and with LIMIT 1.
     * Only the newest done row, with timestamp ties going to the higher ord, reaches
     * FirstActivitySelector.
     */
    @Nullable
    public i<ExerciseLogEntry> findLatestByActivityDef(Long userId, long activityDefLocalId) {
        SqlQueryBuilder queryBuilder = new SqlQueryBuilder().selectAll();
        String[] tables = {ActivityInstanceTable.Companion.getTableName()};
        queryBuilder.keyword("FROM");
        queryBuilder.appendList(tables);
        queryBuilder.keyword("WHERE");
        queryBuilder.tokens.add(ActivityInstanceTable.Companion.getActdefId());
        queryBuilder.equalTo(activityDefLocalId);
        queryBuilder.keyword("AND");
        queryBuilder.tokens.add(ActivityInstanceTable.Companion.getDone());
        queryBuilder.equalTo(1);
        queryBuilder.keyword("AND");
        queryBuilder.tokens.add(ActivityInstanceTable.Companion.getDeleted());
        queryBuilder.equalTo(0);
        queryBuilder.keyword("AND");
        queryBuilder.tokens.add(ActivityInstanceTable.Companion.getUserId());
        queryBuilder.equalTo(userId);
        String[] orderColumns = {
                ActivityInstanceTable.Companion.getTimestamp() + " DESC",
                ActivityInstanceTable.Companion.getOrd() + " DESC"
        };
        queryBuilder.keyword("ORDER BY");
        queryBuilder.appendList(orderColumns);
        queryBuilder.limit(1);
        SqlQueryBuilder.SqlText sql = queryBuilder.build();
        FirstActivitySelector selector = new FirstActivitySelector(this);
        return query(sql).b(selector);
    }

    /**
     * Within the given day and for the active user, keeps the undeleted row of this definition and
     * origin with the highest ord.
     */
    public i<ExerciseLogEntry> findByExternalOrigin(long activityDefId, String externalOrigin, Timestamp day) {
        long start = day.startOfDay().getMillis();
        long end = day.endOfDay().getMillis();
        SqlQueryBuilder queryBuilder = new SqlQueryBuilder().selectAll();
        String[] tables = {ActivityInstanceTable.Companion.getTableName()};
        queryBuilder.keyword("FROM");
        queryBuilder.appendList(tables);
        queryBuilder.keyword("WHERE");
        queryBuilder.tokens.add(ActivityInstanceTable.Companion.getActdefId());
        queryBuilder.equalTo(activityDefId);
        queryBuilder.keyword("AND");
        queryBuilder.tokens.add(ActivityInstanceTable.Companion.getTimestamp());
        queryBuilder.greaterOrEqual(start);
        queryBuilder.keyword("AND");
        queryBuilder.tokens.add(ActivityInstanceTable.Companion.getTimestamp());
        queryBuilder.lessOrEqual(end);
        queryBuilder.keyword("AND");
        queryBuilder.tokens.add(ActivityInstanceTable.Companion.getDeleted());
        queryBuilder.equalTo(0);
        // The LOWER(...) expression goes through and() as one piece, and equalTo then compares
        // that expression rather than a bare column.
        queryBuilder.and("LOWER(" + ActivityInstanceTable.Companion.getExternalOrigin() + ")");
        // Both sides are lowercased, so an origin stored as "Fit" matches an argument of "FIT".
        // externalOrigin must be non-null, since toLowerCase on null throws NullPointerException
        // before any SQL is built.
        queryBuilder.equalTo(externalOrigin.toLowerCase());
        queryBuilder.keyword("AND");
        queryBuilder.tokens.add(ActivityInstanceTable.Companion.getUserId());
        queryBuilder.equalTo(helper.getActiveUserId());
        String[] orderColumns = {ActivityInstanceTable.Companion.getOrd() + " DESC"};
        queryBuilder.keyword("ORDER BY");
        queryBuilder.appendList(orderColumns);
        queryBuilder.limit(1);
        SqlQueryBuilder.SqlText sql = queryBuilder.build();
        FirstActivitySelector selector = new FirstActivitySelector(this);
        return query(sql).b(selector);
    }

    /**
     * Uses the same day, user and origin filters as findByExternalOrigin but without the
     * definition test. Ordering by steps descending with LIMIT 1 picks the row with the most
     * steps, for example 3200 over 1800; which row wins a tie is left to the database.
     */
    public i<ExerciseLogEntry> findMostStepsByOrigin(String origin, Timestamp day) {
        long start = day.startOfDay().getMillis();
        long end = day.endOfDay().getMillis();
        SqlQueryBuilder queryBuilder = new SqlQueryBuilder().selectAll();
        String[] tables = {ActivityInstanceTable.Companion.getTableName()};
        queryBuilder.keyword("FROM");
        queryBuilder.appendList(tables);
        queryBuilder.keyword("WHERE");
        queryBuilder.tokens.add(ActivityInstanceTable.Companion.getTimestamp());
        queryBuilder.greaterOrEqual(start);
        queryBuilder.keyword("AND");
        queryBuilder.tokens.add(ActivityInstanceTable.Companion.getTimestamp());
        queryBuilder.lessOrEqual(end);
        queryBuilder.keyword("AND");
        queryBuilder.tokens.add(ActivityInstanceTable.Companion.getDeleted());
        queryBuilder.equalTo(0);
        queryBuilder.and("LOWER(" + ActivityInstanceTable.Companion.getExternalOrigin() + ")");
        queryBuilder.equalTo(origin.toLowerCase());
        queryBuilder.keyword("AND");
        queryBuilder.tokens.add(ActivityInstanceTable.Companion.getUserId());
        queryBuilder.equalTo(helper.getActiveUserId());
        String[] orderColumns = {ActivityInstanceTable.Companion.getSteps() + " DESC"};
        queryBuilder.keyword("ORDER BY");
        queryBuilder.appendList(orderColumns);
        queryBuilder.limit(1);
        SqlQueryBuilder.SqlText sql = queryBuilder.build();
        FirstActivitySelector selector = new FirstActivitySelector(this);
        return query(sql).b(selector);
    }

    /**
     * Every finder that returns entries executes its SQL through this method, and the max-ord
     * queries do not. Being final, it cannot be overridden, so subclasses cannot change how
     * finders map rows.
     */
    public final i<List<ExerciseLogEntry>> query(SqlQueryBuilder.SqlText sql) {
        return CommonUtils.runQuery(sql)
                .b(new CursorToListMapper(mapper));
    }

    /**
     * Returns one undeleted row of the active user on the given day that also matches
     * buildPlanClause. With no ORDER BY, SQL leaves open which row LIMIT 1 keeps when several
     * match.
     */
    public i<ExerciseLogEntry> findInPlanRange(
            Timestamp day,
            Long planInstLocalId,
            Long planInstId
    ) {
        long start = day.startOfDay().getMillis();
        long end = day.endOfDay().getMillis();
        String planRange = buildPlanClause(planInstLocalId, planInstId);
        SqlQueryBuilder queryBuilder = new SqlQueryBuilder().selectAll();
        String[] tables = {ActivityInstanceTable.Companion.getTableName()};
        queryBuilder.keyword("FROM");
        queryBuilder.appendList(tables);
        queryBuilder.keyword("WHERE");
        queryBuilder.tokens.add(ActivityInstanceTable.Companion.getTimestamp());
        queryBuilder.greaterOrEqual(start);
        queryBuilder.keyword("AND");
        queryBuilder.tokens.add(ActivityInstanceTable.Companion.getUserId());
        queryBuilder.equalTo(helper.getActiveUserId());
        queryBuilder.keyword("AND");
        queryBuilder.tokens.add(ActivityInstanceTable.Companion.getTimestamp());
        queryBuilder.lessOrEqual(end);
        queryBuilder.keyword("AND");
        queryBuilder.tokens.add(ActivityInstanceTable.Companion.getDeleted());
        queryBuilder.equalTo(0);
        queryBuilder.and(planRange);
        queryBuilder.limit(1);
        SqlQueryBuilder.SqlText sql = queryBuilder.build();
        FirstActivitySelector selector = new FirstActivitySelector(this);
        return query(sql).b(selector);
    }

    /**
     * Adds GROUP BY timestamp to the day query, so SQLite returns one row per distinct timestamp,
     * with the other columns taken from one row of each group. dayId is unboxed first, so a null
     * dayId throws NullPointerException.
     */
    public i findGroupedInPlan(
            Long planInstLocalId,
            Long planInstId,
            Integer dayId,
            Timestamp day
    ) {
        SqlQueryBuilder sqlBuilder = buildDayQuery(dayId.intValue(), planInstLocalId, planInstId, day);
        String[] groupColumns = {ActivityInstanceTable.Companion.getTimestamp()};
        sqlBuilder.keyword("GROUP BY");
        sqlBuilder.appendList(groupColumns);

        return query(sqlBuilder.build());
    }

    /**
     * Extends the day query with linkedToNextInOrder = 1. This works because buildDayQuery stops
     * after its WHERE conditions, so another AND can follow. A null dayId throws
     * NullPointerException on unboxing.
     */
    public i<List<ExerciseLogEntry>> findLinkedInPlan(
            Integer dayId,
            Long planInstLocalId,
            Long planInstId,
            Timestamp day
    ) {
        SqlQueryBuilder sqlBuilder = buildDayQuery(dayId.intValue(), planInstLocalId, planInstId, day);
        sqlBuilder.keyword("AND");
        sqlBuilder.tokens.add(ActivityInstanceTable.Companion.getLinkedToNextInOrder());
        sqlBuilder.equalTo(1);

        return query(sqlBuilder.build());
    }

    /**
     * Returns the builder unbuilt, ending inside the WHERE clause with no ORDER BY or LIMIT, so
     * callers can append more conditions or a GROUP BY before calling build. It filters on the
     * day's end bound, undeleted rows, the active user, dayId and the plan clause.
     */
    public final SqlQueryBuilder buildDayQuery(
            int dayId, Long planInstLocalId, Long planInstId, Timestamp day
    ) {
        long end = day.endOfDay().getMillis();
        String planRange = buildPlanClause(planInstLocalId, planInstId);
        SqlQueryBuilder queryBuilder = new SqlQueryBuilder().selectAll();
        String[] tables = {ActivityInstanceTable.Companion.getTableName()};
        queryBuilder.keyword("FROM");
        queryBuilder.appendList(tables);
        queryBuilder.keyword("WHERE");
        queryBuilder.tokens.add(ActivityInstanceTable.Companion.getTimestamp());
        queryBuilder.greaterOrEqual(end);
        queryBuilder.keyword("AND");
        queryBuilder.tokens.add(ActivityInstanceTable.Companion.getDeleted());
        queryBuilder.equalTo(0);
        queryBuilder.keyword("AND");
        queryBuilder.tokens.add(ActivityInstanceTable.Companion.getUserId());
        queryBuilder.equalTo(helper.getActiveUserId());
        queryBuilder.keyword("AND");
        queryBuilder.tokens.add(ActivityInstanceTable.Companion.getDayId());
        queryBuilder.equalTo(dayId);
        queryBuilder.and(planRange);
        return queryBuilder;
    }

    // Matches rows tied to the plan instance either by its server id or by its local id.
    public String buildPlanClause(Long planInstLocalId, Long planInstId) {
        // Ids are concatenated into the text, and the outer parentheses keep the OR from mixing
        // with the caller's ANDs. The > 0 tests stop an id of 0 from matching. A null Long becomes
        // the text null, and col = null is never true in SQL, so that branch drops out. For
        // planInstLocalId 7 and planInstId null, only rows with local id 7 match.
        return "(("
                + ActivityInstanceTable.Companion.getPlanInstId() + " = " + planInstId + " AND "
                + ActivityInstanceTable.Companion.getPlanInstId() + " > 0) OR ("
                + ActivityInstanceTable.Companion.getPlanInstLocalId() + " = " + planInstLocalId + " AND "
                + ActivityInstanceTable.Companion.getPlanInstLocalId() + " > 0))";
    }

    // Turns the max(ord) cursor into the next free order value, starting at 1.
    public class NextOrdMapper implements Func1 {
        /**
         * Implements the raw rx Func1, so the input arrives as Object and is cast to Cursor; a
         * non-cursor input throws ClassCastException.
         */
        @Override
        public Object call(Object o) {
            Cursor cursor = (Cursor) o;
            int next = 1;
            // moveToFirst is false only for an empty cursor, and then next stays 1. Otherwise next
            // is one more than the max(ord) column, so 4 gives 5. getColumnIndexOrThrow throws
            // IllegalArgumentException if no column with that name exists.
            if (cursor.moveToFirst()) {
                String columnName = String.format("max(%s)", ActivityInstanceTable.Companion.getOrd());
                next = 1 + cursor.getInt(cursor.getColumnIndexOrThrow(columnName));
            }
            // The mapper closes the cursor itself once the value is read, so callers receive only
            // the int.
            cursor.close();
            return next;
        }
    }
}
