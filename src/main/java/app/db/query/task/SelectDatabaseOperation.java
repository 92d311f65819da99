package app.db.query.task;

import app.db.query.SqlQueryBuilder;

/**
 * A select run as a task: execute() hands out the Single, which runs the query on the io
 * scheduler and gives its cursor (the subscriber closes it).
 */
public class SelectDatabaseOperation extends SqlQueryTask {

    public SelectDatabaseOperation(SqlQueryBuilder.SqlText query) {
        super(query);
    }

    @Override
    public h2.i execute() {
        return toObservable();
    }

    @Override
    public Object run() {
        return database.rawQuery(query.sql, query.args);
    }
}
