package app.habits.sync;

import android.database.Cursor;

import app.fitness.units.Timestamp;
import app.profile.store.UserProfile;

import g.a.b.f.b.p.q.lorvatra.ViewUtils;

import habit.domain.db.HabitTable;

import habits.domain.progress.Habit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import rx.Single;

// Written for the screen cycle (cycA): the habit store the DI graph fills; cyc2: its queries.
public class HabitRepository {
    public UserProfile context;
    public HabitMapper mapper;
    public UserProfile userProfile;

    /** The stored habits that exist in the week of the day: created before that week ended. */
    public Single<List<Habit>> findForWeek(final Timestamp day) {
        return Single.fromCallable(new Callable<List<Habit>>() {
            @Override
            public List<Habit> call() {
                HabitMapper habitMapper = mapper != null ? mapper : new HabitMapper();
                Cursor cursor = ViewUtils.getInstance().getDatabase().rawQuery(
                        "SELECT * FROM " + HabitTable.TABLE_NAME + " WHERE " + HabitTable.CREATED + " <= ?",
                        new String[]{String.valueOf(day.endOfWeek().getMillis())});
                List<Habit> habits = new ArrayList<>();
                try {
                    while (cursor.moveToNext()) {
                        habits.add(habitMapper.fromCursor(cursor));
                    }
                } finally {
                    cursor.close();
                }
                return habits;
            }
        });
    }
}
