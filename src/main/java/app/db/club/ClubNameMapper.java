/*
 * Reads the club name from the first cursor row and closes the cursor, returning "-" when there is
 * no row or the name is null or empty.
 */
package app.db.club;

import android.database.Cursor;

import rx.functions.Func1;

public class ClubNameMapper implements Func1 {
    public ClubNameMapper(ClubQuery query) {
    }

    @Override
    public Object call(Object o) {
        Cursor cursor = (Cursor) o;
        String name = cursor.moveToFirst() ? cursor.getString(cursor.getColumnIndexOrThrow(ClubTable.Companion.getNameColumn())) : null;
        cursor.close();
        return name == null || name.isEmpty() ? "-" : name;
    }
}
