/*
 * Turns every row of a cursor into an entity through the given CursorMapper and collects them in a
 * list, which makes it usable as an Rx Func1 map step. A row whose mapping throws
 * InvalidCursorException is logged and left out, and the cursor is closed once all rows are read.
 */
package app.db.query;

import android.database.Cursor;

import rx.functions.Func1;

import velrato.android.common.structure.data.db.InvalidCursorException;

import app.workout.model.DataUtils;
import app.workout.model.DatabaseConverter;

import java.util.ArrayList;
import java.util.List;

public class CursorToListMapper<Entity> implements Func1<Cursor, List<Entity>>  {

    public DatabaseConverter.CursorMapper<Entity> entityMapper;

    public CursorToListMapper(DatabaseConverter.CursorMapper<Entity> entityMapper) {
        this.entityMapper = entityMapper;
    }

    @Override
    public List<Entity> call(Cursor cursor) {
        List<Entity> result = new ArrayList<>();
        // moveToNext starts from the cursor's current position, so a fresh cursor yields all rows
        // and an empty one yields an empty list.
        while (cursor.moveToNext()) {
            try {
                result.add(entityMapper.fromCursor(cursor));
            } catch (InvalidCursorException e) {
                DataUtils.logException(e);
            }
        }
        cursor.close();
        return result;
    }
}
