package shared.outline.common.util;

import android.database.Cursor;

import app.db.query.SqlQueryBuilder;

import h2.i;

import java.util.Stack;

/** Outlined query helpers of the plan repository; the others are inherited from app.util.CommonUtils. */
public class CommonUtils extends app.util.CommonUtils {

    protected CommonUtils() {
    }

    /** Appends "column = value" to the query. */
    public static SqlQueryBuilder appendEquals(Stack<String> parts, String column, Object value, SqlQueryBuilder builder) {
        parts.add(column);
        return builder.equalTo(value);
    }

    /** Runs the query when subscribed, giving its cursor. */
    public static i<Cursor> selectOperation(SqlQueryBuilder.SqlText query) {
        return runQuery(query);
    }
}
