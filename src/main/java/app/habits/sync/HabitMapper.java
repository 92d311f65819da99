/*
 * Turns habits into values for the habit table and back, and builds habits and request bodies from
 * or for the habits API. toContentValues and fromCursor are the pair HabitDataMapper uses for
 * writes and reads. The table holds times in milliseconds, while the API's times are read and sent
 * in seconds. daysText and days are the shared encoding of the preferred days, so a stored set
 * reads back as the same days.
 */
package app.habits.sync;

import android.content.ContentValues;
import android.database.Cursor;

import app.fitness.units.Timestamp;

import habit.domain.db.HabitTable;

import app.habit.request.HabitPutRequestBody;
import app.habit.request.HabitRequestBody;

import habits.domain.progress.Habit;

import velrato.android.habits.domain.api.habit.HabitJsonModel;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Converts habits to and from rows of the habit table; preferred days are stored as day indexes. */
public class HabitMapper implements CursorMapper<Habit> {

    public ContentValues toContentValues(Habit habit) {
        ContentValues values = new ContentValues();
        // A habit not yet stored has no local id, so the column is left out of the values rather
        // than written as null.
        if (habit.getId() != null) {
            values.put(HabitTable.ID, habit.getId());
        }
        values.put(HabitTable.REMOTE_ID, habit.getRemoteId());
        values.put(HabitTable.MEMBER_ID, habit.getMemberId());
        values.put(HabitTable.TYPE, habit.getType());
        // Booleans are stored as 1 or 0; fromCursor reads any nonzero value as true.
        values.put(HabitTable.DIRTY, habit.getDirty() ? 1 : 0);
        values.put(HabitTable.AMOUNT, habit.getAmount());
        // For example, days with indexes 1 and 3 are stored as "1,3", and an empty set as "".
        values.put(HabitTable.PREFERRED_DAYS, daysText(habit.getPreferredDays()));
        // Every timestamp must be non-null here; a habit from fromJsonModels has 0 ms for both
        // completed times.
        values.put(HabitTable.LATEST_DAY_COMPLETED, habit.getTimestampLatestDayCompleted().getMillis());
        values.put(HabitTable.LATEST_WEEK_COMPLETED, habit.getTimestampLatestWeekCompleted().getMillis());
        values.put(HabitTable.CREATED, habit.getCreated().getMillis());
        values.put(HabitTable.MODIFIED, habit.getModified().getMillis());
        values.put(HabitTable.ENABLED, habit.getEnabled() ? 1 : 0);
        return values;
    }

    public Habit fromCursor(Cursor cursor) {
        // Decoded by days(), so a null or empty column gives an empty set.
        Set<Habit.HabitPreferredDay> preferredDays = days(cursor.getString(cursor.getColumnIndexOrThrow(HabitTable.PREFERRED_DAYS)));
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

    /** The habits the API sent, not yet stored (no local id, not dirty, no day or week completed yet). */
    public List<Habit> fromJsonModels(List<HabitJsonModel> models) {
        List<Habit> habits = new ArrayList<>();
        for (HabitJsonModel model : models) {
            // The API's start and edit times are in seconds; fromSeconds converts them so they are
            // stored in milliseconds like the rest of the table.
            habits.add(new Habit(null, model.getGuid(), model.getUser_id(), model.getHabit_type(), false, model.getDaily_goal(),
                    days(model.getPreferred_days()), Timestamp.fromMillis(0), Timestamp.fromMillis(0),
                    Timestamp.fromSeconds(model.getTimestamp_start()), Timestamp.fromSeconds(model.getTimestamp_edit()), model.getEnabled()));
        }
        return habits;
    }

    // The habit has no reminder flag of its own: an enabled habit is reminded of (HabitReminderInteractor).
    public HabitRequestBody toPostRequestBody(Habit habit) {
        // The enabled flag fills both 1/0 fields, and the created time is sent in seconds.
        return new HabitRequestBody(habit.getType(), daysText(habit.getPreferredDays()), habit.getAmount(), habit.getEnabled() ? 1 : 0,
                habit.getEnabled() ? 1 : 0, habit.getCreated().getSeconds());
    }

    public HabitPutRequestBody toPutRequestBody(Habit habit) {
        // The modified time is sent in seconds, which the API's edit time also uses.
        return new HabitPutRequestBody(habit.getEnabled() ? 1 : 0, habit.getEnabled() ? 1 : 0, habit.getModified().getSeconds());
    }

    /** Preferred days as their comma separated day indexes. */
    private static String daysText(Set<Habit.HabitPreferredDay> preferredDays) {
        StringBuilder days = new StringBuilder();
        for (Habit.HabitPreferredDay day : preferredDays) {
            // The comma goes only between entries, so there is none before the first or after the
            // last.
            if (days.length() > 0) {
                days.append(',');
            }
            days.append(day.getDayIndex());
        }
        return days.toString();
    }

    private static Set<Habit.HabitPreferredDay> days(String days) {
        Set<Habit.HabitPreferredDay> preferredDays = new LinkedHashSet<>();
        // A null or empty text gives an empty set; the LinkedHashSet keeps the text's order and
        // drops repeats, e.g. "3,1,3" gives the days with index 3 then 1.
        if (days != null && !days.isEmpty()) {
            for (String index : days.split(",")) {
                for (Habit.HabitPreferredDay day : Habit.HabitPreferredDay.values()) {
                    // A piece that is not a plain integer, such as " 3" with a space, makes
                    // parseInt throw NumberFormatException; an index no day has is skipped.
                    if (day.getDayIndex() == Integer.parseInt(index)) {
                        preferredDays.add(day);
                    }
                }
            }
        }
        return preferredDays;
    }
}
