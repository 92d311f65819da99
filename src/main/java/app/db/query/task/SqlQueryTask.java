/*
 * Runs the sql text of a SqlText from SqlQueryBuilder and passes the cursor to the subscriber,
 * which then owns it.
 */
package app.db.query.task;

import android.database.Cursor;

import app.db.query.SqlQueryBuilder;

import rx.SingleSubscriber;

public class SqlQueryTask extends QueryTask {

    public SqlQueryBuilder.SqlText query;

    public SqlQueryTask(SqlQueryBuilder.SqlText query) {
        super();
        this.query = query;
    }

    @Override
    public Object execute() {
        // Passes null as selection args, so only the sql string reaches rawQuery.
        return this.database.rawQuery(query.sql, null);
    }

    @Override
    public void deliver(Object result, SingleSubscriber subscriber) {
        Cursor cursor = (Cursor) result;
        // A count of zero still succeeds, so an empty result arrives as an empty cursor.
        if (cursor.getCount() >= 0) {
            subscriber.onSuccess(cursor);
        } else {
            subscriber.onError(null);
        }
    }
}
