package support.outline.database.helper;

import java.util.Stack;

import app.db.query.SqlQueryBuilder;

/** Outline query helpers: app.util.CommonUtils' query runners, and a column-equals clause. */
public final class QueryHelpers extends app.util.CommonUtils {
    private QueryHelpers() {
    }

    /** Appends "column = value" to the query whose parts are given. */
    public static SqlQueryBuilder appendEquals(Stack<String> parts, String column, Object value, SqlQueryBuilder query) {
        parts.add(column);
        return query.equalTo(value);
    }
}
