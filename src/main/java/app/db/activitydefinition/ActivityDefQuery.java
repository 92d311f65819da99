/*
 * Builds SQL text for reading activity definitions with SqlQueryBuilder, and every lookup here
 * ends in queryActivityDefs to run it. Each query starts with selectAll and then appends clause
 * keywords, table or column tokens and a condition in the order they must appear in the statement.
 * Rows come back as a list through a CursorToListMapper that wraps the mapper field.
 * getActivityDefById narrows that list to a single definition, and findByRemoteId only forwards to
 * it.
 */
package app.db.activitydefinition;

import app.db.query.CursorToListMapper;
import app.db.query.QueryBase;
import app.db.query.SqlQueryBuilder;
import app.activitydefinition.ActivityDefinition;
import app.activitydefinition.ActivityDefinitionMapper;
import app.activity.sync.ActivityInstanceTable;
import h2.Observable;
import app.util.CommonUtils;

import java.util.Calendar;
import java.util.List;

/**
 * Activity definition database queries
 *
 */
public class ActivityDefQuery extends QueryBase {

    /**
     * Row mapper that queryActivityDefs wraps in a new CursorToListMapper on each call, so
     * replacing it affects only queries run afterwards; nothing in this class assigns it.
     */
    public ActivityDefinitionMapper mapper;

    public ActivityDefQuery() {

    }

    /** The planner page's name for getActivityDefById (the definition id is the remote one). */
    public Observable<ActivityDefinition> findByRemoteId(long remoteId) {
        return getActivityDefById(remoteId);
    }

    /**
     * Looks a definition up by equality on the definition-id column; the column token must be
     * added to tokens before equalTo so the comparison follows it.
     */
    public Observable<ActivityDefinition> getActivityDefById(long id) {
        SqlQueryBuilder query = new SqlQueryBuilder().selectAll();

        query.appendClause("FROM");
        query.appendColumns(new String[]{ActivityDefinitionTable.INSTANCE.getTableName()});

        query.appendClause("WHERE");
        query.tokens.add(ActivityDefinitionTable.INSTANCE.getColActdefid());
        query.equalTo(id);


        // FirstActivityDefMapper is handed to b; that mapper returns the list's first definition,
        // or null when the list is empty.
        return queryActivityDefs(query.build())
                .b(new FirstActivityDefMapper(this));
    }

    public Observable<List<ActivityDefinition>> getRecentActivityDefs() {
        // Retrieve recently used activity definitions
        Calendar cal = Calendar.getInstance();
        // Calendar.getInstance uses the default time zone, and add clamps the day of month, so on
        // a 31st the cutoff falls on the last day of the shorter month three months back.
        cal.add(Calendar.MONTH, -3);
        long threeMonthsAgo = cal.getTimeInMillis();

        // Both sides carry their table name so the ON condition stays unambiguous whatever the two
        // id columns are called.
        String joinCondition = String.format("%s.%s = %s.%s",
                ActivityDefinitionTable.INSTANCE.getTableName(), ActivityDefinitionTable.INSTANCE.getColActdefid(),
                ActivityInstanceTable.INSTANCE.getTableName(), ActivityInstanceTable.INSTANCE.getColActdefId());

        SqlQueryBuilder query = new SqlQueryBuilder().selectAll();

        // Select everything from Activity Definitions
        query.appendClause("FROM");
        query.appendColumns(new String[]{ActivityDefinitionTable.INSTANCE.getTableName()});

        // But join with Activity Instances
        query.appendClause("LEFT JOIN");
        query.tokens.add(ActivityInstanceTable.INSTANCE.getTableName());
        query.on(joinCondition);

        // Run a where query on timestamp
        query.appendClause("WHERE");
        // Because the filter is on the joined instance's timestamp, a definition with no matching
        // instance has a NULL timestamp there and drops out, so only definitions used since the
        // cutoff remain.
        query.tokens.add(ActivityInstanceTable.INSTANCE.getColTimestamp());
        query.greaterOrEqual(threeMonthsAgo);

        // Group by activity definition id so that we don't get every instance
        query.appendClause("GROUP BY");
        query.appendColumns(new String[]{ActivityInstanceTable.INSTANCE.getTableName() +
                "." + ActivityInstanceTable.INSTANCE.getColActdefId()});

        // Sort and limit output
        query.appendClause("ORDER BY");
        query.appendColumns(new String[]{ActivityInstanceTable.INSTANCE.getTableName() +
                "." + ActivityInstanceTable.INSTANCE.getColTimestamp() + " DESC"});
        // At most 50 rows come back, ordered from the newest instance timestamp down.
        query.limit(50);

        return queryActivityDefs(query.build());
    }

    public Observable<List<ActivityDefinition>> getActivityDefsByIds(List<Integer> ids) {
        SqlQueryBuilder query = new SqlQueryBuilder().selectAll();

        query.appendClause("FROM");
        query.appendColumns(new String[]{ActivityDefinitionTable.INSTANCE.getTableName()});

        query.appendClause("WHERE");
        query.tokens.add(ActivityDefinitionTable.INSTANCE.getColActdefid());
        query.whereIn(ids);

        return queryActivityDefs(query.build());
    }

    public Observable<List<ActivityDefinition>> getActivityDefsForClub() {
        SqlQueryBuilder query = new SqlQueryBuilder().selectAll();

        query.appendClause("FROM");
        query.appendColumns(new String[]{ActivityDefinitionTable.INSTANCE.getTableName()});

        query.appendClause("WHERE");
        query.tokens.add(ActivityDefinitionTable.INSTANCE.getColClubId());
        query.isNotNull();

        return queryActivityDefs(query.build());
    }

    /**
     * Runs the built SQL through CommonUtils.runQuery and passes a fresh CursorToListMapper over
     * this.mapper to b on the result; final, so subclasses cannot change how queries run.
     */
    public final Observable<List<ActivityDefinition>> queryActivityDefs(SqlQueryBuilder.SqlText query) {
        CursorToListMapper mapper = new CursorToListMapper(this.mapper);
        return CommonUtils.runQuery(query).b(mapper);
    }

}
