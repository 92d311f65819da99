/*
 * Looks up one heart rate session by id. findSession assembles SQL that left-joins the session
 * table to the activity instance table, runQuery executes it and turns the rows into a session
 * list through sessionMapper, and FirstSessionFunction keeps the first entry. sessionMapper must
 * be assigned before a query runs.
 */
package heartrate.session;

import androidx.annotation.Nullable;

import app.activity.sync.ActivityInstanceTable;
import app.db.query.CursorToListMapper;
import app.db.query.SqlQueryBuilder;
import app.profile.store.UserProfile;
import app.util.CommonUtils;
import h2.i;
import workout.heartrate.HeartRateSession;
import workout.heartrate.HeartRateSessionMapper;

import java.util.List;

public class HeartRateSessionQuery {

    public UserProfile database;

    public HeartRateSessionMapper sessionMapper;

    @Nullable
    public i<HeartRateSession> findSession(final long sessionId) {
        SqlQueryBuilder sqlBuilder = CommonUtils.newQueryBuilder();
        sqlBuilder.appendClause("FROM");
        sqlBuilder.appendColumns(HeartRateSessionTable.Companion.getTableName());
        sqlBuilder.appendClause("LEFT JOIN");
        sqlBuilder.parts.add(ActivityInstanceTable.COMPANION.getTableName());
        sqlBuilder.on(buildColumns());
        StringBuilder whereColumn = new StringBuilder();
        CommonUtils.appendColumnPrefix(ActivityInstanceTable.COMPANION, whereColumn, "actinst", ".");
        // The filter column is the activity instance blank-value column, with a prefix built from
        // "actinst" and ".". equalTo then compares it with sessionId.
        sqlBuilder.where(whereColumn.append(ActivityInstanceTable.COMPANION.getBlankValue()).toString());
        sqlBuilder.equalTo(sessionId);

        SqlQueryBuilder.SqlText sqlText = sqlBuilder.build();

        return runQuery(sqlText).b(new FirstSessionFunction(HeartRateSessionQuery.this));
    }

    /**
     * Builds the join condition, for example "activity_heart_rate_session.activity_remote_id = T.A
     * OR activity_heart_rate_session.activity_local_id = T.B", where T is the instance table name,
     * A is its act-inst-id column and B is its blank-value column.
     */
    public final String buildColumns() {
        String format = "%s.%s = %s.%s OR %s.%s = %s.%s";
        Object[] args = new Object[]{HeartRateSessionTable.Companion.getTableName(), HeartRateSessionTable.Companion.getRemoteIdColumn(),
                ActivityInstanceTable.COMPANION.getTableName(), ActivityInstanceTable.COMPANION.getActInstId(),
                HeartRateSessionTable.Companion.getTableName(), HeartRateSessionTable.Companion.getLocalIdColumn(),
                ActivityInstanceTable.COMPANION.getTableName(), ActivityInstanceTable.COMPANION.getBlankValue()};
        return String.format(format , args);
    }

    public final i<List<HeartRateSession>> runQuery(SqlQueryBuilder.SqlText sqlText) {
        return CommonUtils.runQuery(sqlText)
                .b(new CursorToListMapper<HeartRateSession>(sessionMapper));
    }
}
