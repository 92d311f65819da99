/*
 * Hard-deletes activity instance rows, one entry at a time, by matching each entry against the
 * instance-id column, and returns the row count that delete reports for that entry.
 */
package app.storage.actinst;

import app.db.query.task.ListCountQuery;
import app.activity.exerciselog.ExerciseLogEntry;
import app.activity.sync.ActivityInstanceTable;

import java.util.List;

/**
 * Hard deletes activity instance.
 */
public class DeleteActInstByActInstId extends ListCountQuery {

    public DeleteActInstByActInstId(List list) {
        super(list);
    }

    @Override
    public int countItem(Object entry) {
        // The entry's distance field supplies the value compared with the instance-id column;
        // buildCondition and toArgs both receive it so the clause and its argument stay in step.
        final Long actInstId = ((ExerciseLogEntry) entry).distance;

        return database.delete(
                ActivityInstanceTable.INSTANCE.getTableName(),
                buildCondition(ActivityInstanceTable.INSTANCE.getColActInstId(), actInstId),
                toArgs(actInstId)
        );
    }

}
