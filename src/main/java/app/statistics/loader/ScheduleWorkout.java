package app.statistics.loader;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Set;

import app.fitness.units.Timestamp;
import app.model.user.UserWeight;
import app.workout.plan.ElraLor;
import rx.Single;
import velrato.android.common.structure.domain.model.activity.Activity;

/**
 * Plans a workout for one user: one activity on every selected weekday (Calendar day-of-week
 * values) from the start date through the end date.
 */
public class ScheduleWorkout {

    public Single<List<Activity>> schedule(ElraLor elraLor, Timestamp startDate, Timestamp endDate, Set<Integer> selectedDays,
                                           UserWeight userWeight) {
        return Single.fromCallable(() -> {
            List<Activity> activities = new ArrayList<>();
            Calendar day = Calendar.getInstance();
            day.setTimeInMillis(startDate.getMillis());
            while (day.getTimeInMillis() <= endDate.getMillis()) {
                if (selectedDays.contains(day.get(Calendar.DAY_OF_WEEK))) {
                    Activity activity = new Activity();
                    activity.plannedFor = Timestamp.fromMillis(day.getTimeInMillis());
                    activities.add(activity);
                }
                day.add(Calendar.DAY_OF_YEAR, 1);
            }
            return activities;
        });
    }
}
