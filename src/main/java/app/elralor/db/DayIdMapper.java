/*
 * Turns a query cursor into a list of the int values in its dayid column, one per row in cursor
 * order, then closes the cursor.
 */
package app.elralor.db;

import android.database.Cursor;

import velrato.android.common.structure.domain.db.activity.ActivityTable;

import rx.functions.Func1;

import java.util.ArrayList;
import java.util.List;

public final class DayIdMapper implements Func1<Cursor, List<Integer>> {
    public static final DayIdMapper INSTANCE = new DayIdMapper();

    @Override
    public List<Integer> call(Cursor cursor) {
        ArrayList<Integer> dayIds = new ArrayList<>();
        while (cursor.moveToNext()) {
            ActivityTable.COLUMNS.getDAY_ID();
            dayIds.add(Integer.valueOf(cursor.getInt(cursor.getColumnIndexOrThrow("dayid"))));
        }
        // Closed here, so callers must not reuse the cursor after mapping.
        cursor.close();
        return dayIds;
    }
}
