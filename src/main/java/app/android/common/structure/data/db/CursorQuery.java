package app.android.common.structure.data.db;

import app.db.query.SqlQueryBuilder;
import app.db.query.task.SqlQueryTask;

/** Runs a built query on the app database and gives its cursor, under the name the queries use. */
public class CursorQuery extends SqlQueryTask {

    public CursorQuery(SqlQueryBuilder.SqlText query) {
        super(query);
    }
}
