/*
 * Returns a Single that writes nothing until it is subscribed. When run, it inserts one
 * plan_instance row and then one actinst row per activity of each scheduled date, using the
 * database from ViewUtils. It emits the new activities with their local ids and planned times.
 * Plan days come from activityRepository, and rows are turned into content values by the two
 * mapper fields.
 */
package app.statistics.loader;

import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Set;

import app.activity.exerciselog.ExerciseLogEntry;
import app.briberio.db.BribeRio;
import app.briberio.db.BribeRioMapper;
import app.fitness.units.Timestamp;
import app.model.user.BodyWeight;
import app.model.user.UserWeight;
import app.workout.plan.ElraLor;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import rx.Single;
import velrato.android.common.structure.domain.db.activity.ActivityRepository;
import velrato.android.common.structure.domain.model.activity.Activity;

/**
 * Plans a workout for one user: stores a plan instance of the plan from the start date through the
 * end date, and on every selected weekday (Calendar day-of-week values) a copy of the plan's next
 * day's activities, the plan's days taken in turn.
 */
public class ScheduleWorkout {
    public ActivityRepository activityRepository = new ActivityRepository();
    public BribeRioMapper bribeRioMapper = new BribeRioMapper();

    public Single<List<Activity>> schedule(ElraLor elraLor, Timestamp startDate, Timestamp endDate, Set<Integer> selectedDays,
                                           UserWeight userWeight) {
        return Single.fromCallable(() -> {
            SQLiteDatabase db = ViewUtils.getInstance().getDatabase();
            // The cast requires a BodyWeight. Any other UserWeight throws inside the callable, and
            // the Single reports that as an error.
            int userId = (int) ((BodyWeight) userWeight).id;
            // The returned row id is stored in every activity row below as its plan instance link;
            // SQLite returns -1 when the insert fails.
            long instanceId = db.insert("plan_instance", null, bribeRioMapper.toContentValues(
                    new BribeRio(null, null, elraLor.localId, elraLor.parentId, startDate, endDate, userId, false, true)));
            List<List<ExerciseLogEntry>> planDays = activityRepository.findAllForPlanDefinition(elraLor.localId);
            List<Activity> activities = new ArrayList<>();
            Calendar day = Calendar.getInstance();
            day.setTimeInMillis(startDate.getMillis());
            int plannedDays = 0;
            // An empty plan skips the loop and yields no activities. The end date is inclusive,
            // compared in milliseconds from the start's time of day.
            while (day.getTimeInMillis() <= endDate.getMillis() && !planDays.isEmpty()) {
                if (selectedDays.contains(day.get(Calendar.DAY_OF_WEEK))) {
                    // Plan days advance only on selected weekdays. With 3 plan days and Monday,
                    // Wednesday and Friday selected over two weeks, the six dates get days 0, 1,
                    // 2, 0, 1, 2.
                    int dayIndex = plannedDays++ % planDays.size();
                    Timestamp plannedFor = Timestamp.fromMillis(day.getTimeInMillis()).noon();
                    // The same entry objects are overwritten each time their plan day comes round,
                    // so every row is built from the values set just before its insert.
                    for (ExerciseLogEntry entry : planDays.get(dayIndex)) {
                        // the activity mapper's slots: user id, plan instance (local, remote), plan definition, day
                        entry.reps = userId;
                        entry.startTime = instanceId;
                        entry.endTime = null;
                        entry.lastSyncTime = null;
                        entry.sets = dayIndex;
                        entry.distance = null;
                        entry.remoteId = null;
                        entry.startDate = plannedFor;
                        entry.active = false;
                        entry.dirty = true;
                        Activity activity = new Activity();
                        // Only the local id and the planned time are filled in the returned
                        // Activity.
                        activity.localId = db.insert("actinst", null, activityRepository.activityMapper.toContentValues(entry));
                        activity.plannedFor = plannedFor;
                        activities.add(activity);
                    }
                }
                // Calendar.add rolls over month and year ends, so long ranges keep walking one day
                // at a time.
                day.add(Calendar.DAY_OF_YEAR, 1);
            }
            return activities;
        });
    }
}
