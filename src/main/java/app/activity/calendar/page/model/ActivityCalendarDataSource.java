/*
 * Queries actinst for the active user's activities that are not deleted and fall between two
 * timestamps. It runs the query as a database select and turns each cursor row into a DayItem.
 */
package app.activity.calendar.page.model;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import app.db.query.SqlQueryBuilder;
import app.db.query.task.SelectDatabaseOperation;
import app.fitness.units.Timestamp;
import app.profile.store.UserDetails;
import rx.Single;

/** The user's activities of a span of days, each with whether it was done. */
public class ActivityCalendarDataSource {
    public UserDetails userDetails;

    public Single<List<DayItem>> getDayItems(Timestamp start, Timestamp end) {
        SqlQueryBuilder query = new SqlQueryBuilder();
        // The order matters: the mapping below reads the timestamp at index 0 and done at index 1.
        query.selectColumns(new String[]{"timestamp", "done"});
        query.append("FROM");
        query.appendList(new String[]{"actinst"});
        query.where("user_id");
        query.equalTo(Integer.valueOf(userDetails.getActiveUserId()));
        query.and("deleted");
        query.equalTo(Integer.valueOf(0));
        query.and("timestamp");
        query.greaterOrEqual(Long.valueOf(start.getMillis()));
        query.and("timestamp");
        // Both bounds are inclusive, so an activity stamped exactly at start or end is included.
        query.lessOrEqual(Long.valueOf(end.getMillis()));
        return new SelectDatabaseOperation(query.build()).execute().map(result -> {
            Cursor cursor = (Cursor) result;
            List<DayItem> days = new ArrayList<>();
            while (cursor.moveToNext()) {
                // There is one item per row, so a day with three activities gives three items;
                // done is true only when the column holds 1.
                days.add(new DayItem(Timestamp.fromMillis(cursor.getLong(0)), cursor.getInt(1) == 1));
            }
            cursor.close();
            return days;
        });
    }

    public static class DayItem {
        public final Timestamp day;
        public final boolean done;

        public DayItem(Timestamp day, boolean done) {
            this.day = day;
            this.done = done;
        }
    }
}
