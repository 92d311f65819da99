/*
 * Deletes every heart rate session row and returns the number removed, because the null where
 * clause matches all rows.
 */
package heartrate.storage;

import app.db.query.task.CountTask;
import heartrate.session.HeartRateSessionTable;

public class HeartRateSessionClearOperation extends CountTask {

    @Override
    public int countRows() {
        return database.delete(HeartRateSessionTable.Companion.getTableName(), null, null);
    }
}
