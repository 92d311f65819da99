/*
 * Runs a raw SQL string with no selection args and passes the resulting cursor to the subscriber,
 * which then owns it.
 */
package app.db.query.task;

import android.database.Cursor;

import rx.SingleSubscriber;

public class RawQueryTask extends QueryTask {

    public String sql;

    public RawQueryTask(String sql) {
        this.sql = sql;
    }

    @Override
    public Object execute() {
        return database.rawQuery(sql, null);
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
