package app.core.habits.presentation.calendar.week.model;

import android.database.Cursor;

import androidx.core.util.Pair;

import app.activity.exerciselog.ActivityInstanceMapper;
import app.activity.exerciselog.ExerciseLogEntry;

/** Maps a habit's week, with the activity mapper the habits component gives it. */
public class HabitWeekMapper {
    public ActivityInstanceMapper activityInstanceMapper;

    /** A row of HabitWeekDataMapper's week query: its definition's type (0 cardio, 1 strength) and the activity. */
    public Pair<Integer, ExerciseLogEntry> fromCursor(Cursor cursor) {
        return new Pair<>(cursor.getInt(cursor.getColumnIndexOrThrow("def_type")), activityInstanceMapper.fromCursor(cursor));
    }
}
