/*
 * Reads the diary's activity instances straight from the SQLite table actinst. findAllForDay runs
 * on subscription and returns the done flag and calories of each non-deleted activity timed within
 * a day. findAllForPlanDefinition runs at once and groups a plan's unscheduled rows into per-day
 * lists, turning each row into an entry through activityMapper.
 */
package velrato.android.common.structure.domain.db.activity;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import velrato.android.common.structure.domain.model.activity.Activity;

import app.activity.exerciselog.ActivityInstanceMapper;
import app.activity.exerciselog.ExerciseLogEntry;
import app.fitness.units.Timestamp;

import g.a.b.f.b.p.q.lorvatra.ViewUtils;

import rx.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** The activities in the user's diary (the activity instance table); ActInstDao is the full one. */
public class ActivityRepository extends app.db.query.QueryBase {
    /**
     * Built when the repository is constructed, from the component's plan data source. It turns
     * the cursor's current row into an ExerciseLogEntry.
     */
    public ActivityInstanceMapper activityMapper = ((app.di.activity.ElraLorComponent) app.util.CommonUtils.buildComponent(app.di.activity.ElraLorComponent.builder())).createPlanDataSource();


    /** The not-deleted activities planned on the day of the timestamp (times in milliseconds). */
    public Single<List<Activity>> findAllForDay(final Timestamp day) {
        // fromCallable defers the query until subscription, so it runs on whatever scheduler the
        // caller subscribes on.
        return Single.fromCallable(new Callable<List<Activity>>() {
            @Override
            public List<Activity> call() {
                SQLiteDatabase db = ViewUtils.getInstance().getDatabase();
                // Both bounds are inclusive millisecond timestamps. Only done and kcal are read,
                // so each result's localId and plannedFor keep their defaults.
                Cursor cursor = db.rawQuery("SELECT done, kcal FROM actinst WHERE timestamp >= ? AND timestamp <= ? AND deleted = 0",
                        new String[]{String.valueOf(day.startOfDay().getMillis()), String.valueOf(day.endOfDay().getMillis())});
                List<Activity> activities = new ArrayList<>();
                try {
                    while (cursor.moveToNext()) {
                        Activity activity = new Activity();
                        // Any non-zero stored value counts as done.
                        activity.done = cursor.getInt(0) != 0;
                        activity.kcal = cursor.getInt(1);
                        activities.add(activity);
                    }
                } finally {
                    cursor.close();
                }
                return activities;
            }
        });
    }

    /**
     * The not-deleted, unscheduled activities of a plan definition (by its local id), one list per
     * plan day in day order, each in its stored order.
     */
    public List<List<ExerciseLogEntry>> findAllForPlanDefinition(long planLocalId) {
        SQLiteDatabase db = ViewUtils.getInstance().getDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM actinst WHERE plan_definition_local_id = ? AND timestamp IS NULL AND deleted = 0 ORDER BY dayid, ord",
                new String[]{String.valueOf(planLocalId)});
        List<List<ExerciseLogEntry>> days = new ArrayList<>();
        try {
            // Only a start value. The isEmpty test below still opens the first list even if a
            // dayid equals it.
            long currentDay = Long.MIN_VALUE;
            while (cursor.moveToNext()) {
                long day = cursor.getLong(cursor.getColumnIndexOrThrow("dayid"));
                // Rows arrive sorted by dayid, so a new list starts whenever the dayid changes.
                // For example, dayids 1, 1, 3 give [[a, b], [c]]; day 2 has no rows and gets no
                // empty list, so a list's index is not its dayid.
                if (days.isEmpty() || day != currentDay) {
                    days.add(new ArrayList<ExerciseLogEntry>());
                    currentDay = day;
                }
                days.get(days.size() - 1).add(activityMapper.fromCursor(cursor));
            }
        } finally {
            cursor.close();
        }
        return days;
    }
}
