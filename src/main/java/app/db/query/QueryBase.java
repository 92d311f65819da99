package app.db.query;

import android.database.Cursor;

import app.util.CommonUtils;

/**
 * Base of the DAOs: a new SELECT * query, and running a built query for its cursor.
 */
public abstract class QueryBase {

    public static SqlQueryBuilder newQuery() {
        return CommonUtils.newQuery();
    }

    public h2.i query(SqlQueryBuilder.SqlText sql) {
        return CommonUtils.runQuery(sql);
    }
}
