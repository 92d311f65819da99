/*
 * Each column is looked up by name with getColumnIndexOrThrow, so a query that lacks one of these
 * columns throws IllegalArgumentException rather than reading a wrong column. The order of columns
 * in the query therefore does not matter. The day row's timestamp and the start/end timestamps
 * share one reader, and the day names are parsed from a single text column.
 */
package app.diary.items;

import android.database.Cursor;

import app.fitness.units.Timestamp;
import app.workout.model.DatabaseConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the rows of the diary queries: one day-and-plan row of the day query, or a timestamp
 * column (milliseconds) of the start/end query. Absent sums and ids read as 0.
 */
public class DiaryDayInfoMapper extends DatabaseConverter {

    public DiaryDayInfo map(Cursor cursor) {
        // Parsed ahead of the constructor call so that a null result can be replaced by an empty
        // list; a DiaryDayInfo built here never holds null day names.
        List<String> dayNames = parseStringList(cursor.getString(cursor.getColumnIndexOrThrow("day_names")));
        // The arguments are positional and must stay in the order of DiaryDayInfo's constructor;
        // swapping two int counts would compile but mislabel the values.
        return new DiaryDayInfo(mapTimestamp(cursor, "timestamp"),
                cursor.getInt(cursor.getColumnIndexOrThrow("amount_of_single_activities")),
                cursor.getInt(cursor.getColumnIndexOrThrow("amount_of_activities_in_plan")),
                cursor.getInt(cursor.getColumnIndexOrThrow("neo_health_go_steps")),
                cursor.getInt(cursor.getColumnIndexOrThrow("neo_health_one_steps")),
                cursor.getInt(cursor.getColumnIndexOrThrow("google_fit_steps")),
                cursor.getInt(cursor.getColumnIndexOrThrow("apple_health_kit_steps")),
                cursor.getLong(cursor.getColumnIndexOrThrow("local_plan_instance_id")),
                cursor.getLong(cursor.getColumnIndexOrThrow("remote_plan_instance_id")),
                cursor.getString(cursor.getColumnIndexOrThrow("plan_name")),
                cursor.getString(cursor.getColumnIndexOrThrow("plan_thumb")),
                dayNames != null ? dayNames : new ArrayList<String>(),
                cursor.getInt(cursor.getColumnIndexOrThrow("day_id")));
    }

    /**
     * The column name is a parameter so the day row's timestamp column and the columns of the
     * start/end query use the same conversion.
     */
    public Timestamp mapTimestamp(Cursor cursor, String column) {
        return Timestamp.fromMillis(cursor.getLong(cursor.getColumnIndexOrThrow(column)));
    }
}
