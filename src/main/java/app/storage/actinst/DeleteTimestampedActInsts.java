/*
 * Deletes every activity instance row whose timestamp is greater than zero in one statement and
 * returns the deleted-row count.
 */
package app.storage.actinst;

import app.db.query.task.CountTask;
import app.activity.sync.ActivityInstanceTable;

/**
 * Hard deletes all activity instances that have a positive timestamp.
 */
public class DeleteTimestampedActInsts extends CountTask {

    @Override
    public int countRows() {
        String table = ActivityInstanceTable.INSTANCE.getTableName();

        StringBuilder builder = new StringBuilder();
        // The comparison is strict, so rows with a timestamp of 0, a negative value or NULL are
        // kept.
        builder.append(ActivityInstanceTable.INSTANCE.getColTimestamp()).append(" > 0");	String whereClause =	builder.toString();

        // The condition is literal text with no placeholders, so no arguments are passed.
        return database.delete(table, whereClause, null);
    }

}
