package app.core.habits.presentation.calendar.week.model;

import android.database.Cursor;

import androidx.core.util.Pair;

import java.util.ArrayList;
import java.util.List;

import app.activity.exerciselog.ExerciseLogEntry;
import app.fitness.units.Timestamp;
import app.profile.store.UserProfile;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;

/** The week data of the habits, as the habits component builds it for the week interactor. */
public class HabitWeekDataMapper {
    public HabitWeekMapper habitWeekMapper;
    public UserProfile userDetails;

    /** The user's done, not-deleted activities of the week of the day, with their definition's type in column def_type. */
    public static Cursor queryWeek(long userId, Timestamp day) {
        return ViewUtils.getInstance().getDatabase().rawQuery("SELECT actinst.*, activitydef.activitytype AS def_type FROM actinst"
                        + " LEFT JOIN activitydef ON actinst.actdefid = activitydef.actdefid WHERE actinst.user_id = ? AND actinst.done = 1"
                        + " AND actinst.deleted = 0 AND actinst.timestamp >= ? AND actinst.timestamp <= ?",
                new String[]{String.valueOf(userId), String.valueOf(day.startOfWeek().getMillis()), String.valueOf(day.endOfWeek().getMillis())});
    }

    public List<Pair<Integer, ExerciseLogEntry>> findActivitiesOfWeek(Timestamp day) {
        List<Pair<Integer, ExerciseLogEntry>> activities = new ArrayList<>();
        try (Cursor cursor = queryWeek(userDetails.getActiveUserId(), day)) {
            while (cursor.moveToNext()) {
                activities.add(habitWeekMapper.fromCursor(cursor));
            }
        }
        return activities;
    }
}
