/*
 * Turns one row of the history query into a HistoryItem by reading the row's timestamp and summed
 * kcal. The grouping that the query sets decides whether the item covers a whole week or a single
 * day.
 */
package history.data;

import android.database.Cursor;

import app.activity.sync.ActivityInstanceTable;
import app.fitness.units.Timestamp;
import app.workout.model.DatabaseConverter;

import velrato.android.common.structure.data.db.InvalidCursorException;

public class HistoryCursorMapper extends DatabaseConverter implements DatabaseConverter.CursorMapper {

    public HistoryQuery.Grouping groupBy;

    @Override
    public Object fromCursor(Cursor cursor) throws InvalidCursorException {
        ActivityInstanceTable.Companion.getTimestamp();
        Timestamp timestamp = Timestamp.fromMillis(cursor.getLong(cursor.getColumnIndexOrThrow("timestamp")));
        int kcal = cursor.getInt(cursor.getColumnIndexOrThrow("kcal_total_for_day"));
        // groupBy is written by HistoryQuery.query before the rows are mapped. Day grouping, or
        // null, gives an item with no end day, which the card labels with a single date.
        if (groupBy == HistoryQuery.Grouping.GROUP_BY_WEEK) {
            // A weekly item spans from the start to the end of the week of its timestamp
            Timestamp endDay = timestamp.endOfWeek();
            timestamp = timestamp.startOfWeek();
            return new HistoryItem(timestamp, kcal, endDay);
        } else {
            return new HistoryItem(timestamp, kcal, null);
        }
    }
}
