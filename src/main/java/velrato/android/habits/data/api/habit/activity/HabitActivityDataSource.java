/*
 * Builds a fresh week data mapper on each call, hands it the activity mapper and the given user,
 * and returns that mapper's activities for the week of the given day.
 */
package velrato.android.habits.data.api.habit.activity;

import androidx.core.util.Pair;

import java.util.List;

import app.activity.exerciselog.ActivityInstanceMapper;
import app.activity.exerciselog.ExerciseLogEntry;
import app.core.habits.presentation.calendar.week.model.HabitWeekDataMapper;
import app.core.habits.presentation.calendar.week.model.HabitWeekMapper;
import app.fitness.units.Timestamp;
import app.profile.store.UserProfile;

/** Where the habit activities come from: the stored activities, read with the activity mapper the reminders' graph gives it. */
public class HabitActivityDataSource {
    public ActivityInstanceMapper networkFactory;

    public List<Pair<Integer, ExerciseLogEntry>> findActivitiesOfWeek(UserProfile userDetails, Timestamp day) {
        // Nothing is cached between calls, so each lookup uses the user passed in and the current
        // networkFactory.
        HabitWeekDataMapper dataMapper = new HabitWeekDataMapper();
        dataMapper.habitWeekMapper = new HabitWeekMapper();
        // networkFactory has to be set before the first call, since it becomes the week mapper's
        // activityInstanceMapper.
        dataMapper.habitWeekMapper.activityInstanceMapper = networkFactory;
        dataMapper.userDetails = userDetails;
        return dataMapper.findActivitiesOfWeek(day);
    }
}
