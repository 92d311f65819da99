/*
 * Applies the given column values to the single activity instance whose instance-id column matches
 * the entry's distance field, and returns the count that update reports.
 */
package app.storage.actinst;

import android.content.ContentValues;

import app.db.query.task.ListCountQuery;
import app.activity.exerciselog.ExerciseLogEntry;
import app.activity.sync.ActivityInstanceTable;

import java.util.Collections;

/**
 * Updates single activity instance by remote id.
 */
public class UpdateActInstByActInstId extends ListCountQuery {

    /**
     * Written as-is into the matching row; it is public and not final, so a change made before the
     * task runs is what gets written.
     */
    public ContentValues values;

    public UpdateActInstByActInstId(ExerciseLogEntry entry, ContentValues values) {
        super(Collections.singletonList(entry));
        this.values = values;
    }

    @Override
    public int countItem(Object entry) {
        // Clause and argument are built from the same value, so the placeholder and its argument
        // stay in step.
        final Long actInstId = ((ExerciseLogEntry) entry).distance;

        return database.update(
                ActivityInstanceTable.INSTANCE.getTableName(), values,
                buildCondition(ActivityInstanceTable.INSTANCE.getColActInstId(), actInstId),
                toArgs(actInstId)
        );

    }

}
