/*
 * Turns one cursor row of the instructions table into a ValueHolder wrapping that row's
 * description text.
 */
package app.db.activityinstruction;

import android.database.Cursor;

import app.syvevio.holder.ValueHolder;
import app.workout.model.DatabaseConverter;

import velrato.android.common.structure.data.db.InvalidCursorException;

public class ActivityInstructionRowMapper extends DatabaseConverter implements DatabaseConverter.CursorMapper {
    @Override
    public Object fromCursor(Cursor cursor) throws InvalidCursorException {
        // getColumnIndexOrThrow throws an IllegalArgumentException when the cursor lacks the
        // description column, instead of returning -1.
        String s = cursor.getString(cursor.getColumnIndexOrThrow(ActivityInstructionTable.companion.getDescriptionColumn()));

        return new ValueHolder(s);
    }
}
