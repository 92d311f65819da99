/*
 * Turns the cursor's current row into a GroupItem by reading the group_id, name, avatar and joined
 * columns.
 */
package app.group.cache.item;

import android.database.Cursor;

import app.workout.model.DataUtils;
import app.workout.model.DatabaseConverter;
import velrato.android.common.structure.data.db.InvalidCursorException;

public class GroupItemCursorMapper extends DatabaseConverter implements DatabaseConverter.CursorMapper {

	@Override
	public Object fromCursor(Cursor cursor) throws InvalidCursorException {
		// getColumnIndexOrThrow throws IllegalArgumentException when a column is absent, so the
		// query must select all four names.
		int groupId = cursor.getInt(cursor.getColumnIndexOrThrow("group_id"));
		String name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
		String url = cursor.getString(cursor.getColumnIndexOrThrow("avatar"));
		boolean joined = DataUtils.getBoolean(cursor, "joined");
		
		return new GroupItem(groupId, name, url, joined);
	}

}
