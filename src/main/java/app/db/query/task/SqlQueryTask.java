package app.db.query.task;

import android.database.Cursor;

import app.db.query.SqlQueryBuilder;

import h2.n;

public class SqlQueryTask extends QueryTask {

    public SqlQueryBuilder.SqlText query;

    public SqlQueryTask(SqlQueryBuilder.SqlText query) {
        super();
        this.query = query;
    }

    @Override
    public Object execute() {
        // The built text is run as is, with no bound arguments.
        return this.database.rawQuery(query.sql, null);
    }

    @Override
    public void deliver(Object result, n subscriber) {
        Cursor cursor = (Cursor) result;
        // getCount is never negative, so the cursor is always delivered; the subscriber owns
        // closing it.
        if (cursor.getCount() >= 0) {
            subscriber.a(cursor);
        } else {
            subscriber.a(null);
        }
    }
}
