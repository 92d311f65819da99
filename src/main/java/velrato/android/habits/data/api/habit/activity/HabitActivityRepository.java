package velrato.android.habits.data.api.habit.activity;

import androidx.core.util.Pair;

import java.util.List;

import app.activity.exerciselog.ExerciseLogEntry;
import app.fitness.units.Timestamp;
import app.profile.store.UserProfile;

/** The habit activities of the user, from its data source. */
public class HabitActivityRepository {
    public HabitActivityDataSource habitActivityDataSource;
    public UserProfile userDetails;

    /** The user's done activities of the week of the day, each with its definition's type (0 cardio, 1 strength). */
    public List<Pair<Integer, ExerciseLogEntry>> findActivitiesOfWeek(Timestamp day) {
        return habitActivityDataSource.findActivitiesOfWeek(userDetails, day);
    }
}
