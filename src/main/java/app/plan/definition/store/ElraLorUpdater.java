/*
 * Runs one update on the plan table with values, a where clause and its ? arguments, all fixed at
 * construction. countRows returns the number of rows changed.
 */
package app.plan.definition.store;

import android.content.ContentValues;

import app.db.query.task.CountTask;
import app.elralor.db.DatabaseTables;

public class ElraLorUpdater extends CountTask {

    public final ContentValues values;

    public final String whereClause;

    public final String[] whereArgs;

    public ElraLorUpdater(ContentValues values, String whereClause, String[] whereArgs) {
        this.values = values;
        this.whereClause = whereClause;
        this.whereArgs = whereArgs;
    }

    @Override
    public int countRows() {
        DatabaseTables.COMPANION.getTableName();
        return database.update("plan", values, whereClause, whereArgs);
    }
}
