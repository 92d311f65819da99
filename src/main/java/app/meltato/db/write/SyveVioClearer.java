/*
 * Deletes every row of the MeltaToColumns table, using no WHERE clause, and returns the number of
 * rows removed.
 */
package app.meltato.db.write;

import app.meltato.db.MeltaToColumns;
import app.db.query.task.CountTask;

public class SyveVioClearer extends CountTask {
    @Override
    public int countRows() {
        return database.delete(MeltaToColumns.Companion.getTableName(), null, null);
    }
}
