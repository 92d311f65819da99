package app.habits.sync;

import android.content.ContentValues;
import android.database.Cursor;

import app.fitness.units.Timestamp;

import habit.domain.db.HabitTable;

import habits.domain.progress.Habit;

import java.util.LinkedHashSet;
import java.util.Set;

/** Converts habits to and from rows of the habit table; preferred days are stored as day indexes. */
public class HabitMapper implements CursorMapper<Habit> {

    public ContentValues toContentValues(Habit habit) {
        ContentValues values = new ContentValues();
        if (habit.getId() != null) {
            values.put(HabitTable.ID, habit.getId());
        }
        values.put(HabitTable.REMOTE_ID, habit.getRemoteId());
        values.put(HabitTable.MEMBER_ID, habit.getMemberId());
        values.put(HabitTable.TYPE, habit.getType());
        values.put(HabitTable.DIRTY, habit.getDirty() ? 1 : 0);
        values.put(HabitTable.AMOUNT, habit.getAmount());
        StringBuilder days = new StringBuilder();
        for (Habit.HabitPreferredDay day : habit.getPreferredDays()) {
            if (days.length() > 0) {
                days.append(',');
            }
            days.append(day.getDayIndex());
        }
        values.put(HabitTable.PREFERRED_DAYS, days.toString());
        values.put(HabitTable.LATEST_DAY_COMPLETED, habit.getTimestampLatestDayCompleted().getMillis());
        values.put(HabitTable.LATEST_WEEK_COMPLETED, habit.getTimestampLatestWeekCompleted().getMillis());
        values.put(HabitTable.CREATED, habit.getCreated().getMillis());
        values.put(HabitTable.MODIFIED, habit.getModified().getMillis());
        values.put(HabitTable.ENABLED, habit.getEnabled() ? 1 : 0);
        return values;
    }

    public Habit fromCursor(Cursor cursor) {
        Set<Habit.HabitPreferredDay> preferredDays = new LinkedHashSet<>();
        String days = cursor.getString(cursor.getColumnIndexOrThrow(HabitTable.PREFERRED_DAYS));
        if (days != null && !days.isEmpty()) {
            for (String index : days.split(",")) {
                for (Habit.HabitPreferredDay day : Habit.HabitPreferredDay.values()) {
                    if (day.getDayIndex() == Integer.parseInt(index)) {
                        preferredDays.add(day);
                    }
                }
            }
        }
        return new Habit(
                cursor.getLong(cursor.getColumnIndexOrThrow(HabitTable.ID)),
                cursor.getString(cursor.getColumnIndexOrThrow(HabitTable.REMOTE_ID)),
                cursor.getLong(cursor.getColumnIndexOrThrow(HabitTable.MEMBER_ID)),
                cursor.getString(cursor.getColumnIndexOrThrow(HabitTable.TYPE)),
                cursor.getInt(cursor.getColumnIndexOrThrow(HabitTable.DIRTY)) != 0,
                cursor.getFloat(cursor.getColumnIndexOrThrow(HabitTable.AMOUNT)),
                preferredDays,
                Timestamp.fromMillis(cursor.getLong(cursor.getColumnIndexOrThrow(HabitTable.LATEST_DAY_COMPLETED))),
                Timestamp.fromMillis(cursor.getLong(cursor.getColumnIndexOrThrow(HabitTable.LATEST_WEEK_COMPLETED))),
                Timestamp.fromMillis(cursor.getLong(cursor.getColumnIndexOrThrow(HabitTable.CREATED))),
                Timestamp.fromMillis(cursor.getLong(cursor.getColumnIndexOrThrow(HabitTable.MODIFIED))),
                cursor.getInt(cursor.getColumnIndexOrThrow(HabitTable.ENABLED)) != 0);
    }
}
