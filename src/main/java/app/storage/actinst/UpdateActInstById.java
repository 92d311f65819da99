/*
 * Applies the given column values to the single activity instance whose local row-id column
 * matches the entry's durationMs, the field InsertActInst sets after an insert, and returns the
 * count that update reports.
 */
package app.storage.actinst;

import android.content.ContentValues;

import app.db.query.task.ListCountQuery;
import app.activity.exerciselog.ExerciseLogEntry;
import app.activity.sync.ActivityInstanceTable;

import java.util.Collections;

/**
 * Updates single activity instance by id.
 */
public class UpdateActInstById extends ListCountQuery {

    public ContentValues values;

    public UpdateActInstById(ExerciseLogEntry entry, ContentValues values) {
        super(Collections.singletonList(entry));
        this.values = values;
    }

    @Override
    public int countItem(Object entry) {
        // An entry that was never inserted through InsertActInst may not hold a row id here, in
        // which case no row matches.
        final Long idLong = ((ExerciseLogEntry) entry).durationMs;

        return database.update(
                ActivityInstanceTable.INSTANCE.getTableName(), values,
                buildCondition(ActivityInstanceTable.INSTANCE.getColRowId(), idLong),
                toArgs(idLong)
        );

    }

}
