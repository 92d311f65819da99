package support.util.shared.common;

import android.database.Cursor;

import app.db.query.SqlQueryBuilder;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;

import h2.i;

import java.util.List;

/**
 * R8 outline helpers of the app's query code: start a query, add a column condition, run it; and
 * build the activity component on the app component.
 */
public final class CommonUtils {

    private CommonUtils() {
    }

    public static SqlQueryBuilder newQuery() {
        return app.util.CommonUtils.newQuery();
    }

    /** Adds "column = ?" to the query, with the value as the statement's parameter. */
    public static void appendValue(List<String> parts, String column, Object value, SqlQueryBuilder query) {
        parts.add(column);
        query.compareToParameter("=", value);
    }

    /** Runs the query on the app database when subscribed, giving its cursor. */
    public static i<Cursor> query(SqlQueryBuilder.SqlText sql) {
        return new i<>(subscriber -> subscriber.onSuccess(
                ViewUtils.getInstance().getDatabase().rawQuery(sql.sql, sql.args)));
    }

    public static app.di.activity.ElraLorProvider build(app.di.activity.ElraLorComponent.Builder builder) {
        return app.util.CommonUtils.resolveComponent(builder);
    }
}
