/*
 * Hard-deletes activity instance rows, one entry at a time, by matching each entry against the
 * local row-id column, and returns the count delete reports.
 */
package app.storage.actinst;

import app.db.query.task.ListCountQuery;
import app.activity.exerciselog.ExerciseLogEntry;
import app.activity.sync.ActivityInstanceTable;

import java.util.List;

/**
 * Hard deletes activity instances by local row id.
 */
public class DeleteActInstById extends ListCountQuery {

    public DeleteActInstById(List entries) {
        super(entries);
    }

    @Override
    public int countItem(Object entry) {
        // durationMs holds the row id here, the same field InsertActInst fills with the new row id
        // after a successful insert.
        final Long idLong = ((ExerciseLogEntry) entry).durationMs;
        return database.delete(
                ActivityInstanceTable.INSTANCE.getTableName(),
                buildCondition(ActivityInstanceTable.INSTANCE.getColRowId(), idLong),
                toArgs(idLong)
        );
    }

}
