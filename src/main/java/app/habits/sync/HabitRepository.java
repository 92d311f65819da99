package app.habits.sync;

import android.database.Cursor;

import app.fitness.units.Timestamp;
import app.elralor.db.ClubManager;
import app.profile.store.UserProfile;

import g.a.b.f.b.p.q.lorvatra.ViewUtils;

import habit.domain.db.HabitTable;

import habits.domain.progress.Habit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import rx.Single;

// Written for this build: the habit store the DI graph fills: its queries.
public class HabitRepository implements SyncableObjectRepository<Habit> {
    /** The sync time key of the habits (the server's time of the last complete download, in seconds). */
    private static final String SYNC_KEY = "habits";

    public UserProfile context;
    public HabitMapper mapper;
    public UserProfile userProfile;

    /** The stored habits that exist in the week of the day: created before that week ended. */
    public Single<List<Habit>> findForWeek(final Timestamp day) {
        return Single.fromCallable(new Callable<List<Habit>>() {
            @Override
            public List<Habit> call() {
                return query(HabitTable.CREATED + " <= ?", String.valueOf(day.endOfWeek().getMillis()));
            }
        });
    }

    /** The habits never sent to the server (no guid yet). */
    @Override
    public Object getUnsynced(Continuation<? super List<? extends Habit>> completion) {
        return query(HabitTable.REMOTE_ID + " IS NULL");
    }

    /** The sent habits changed on the device since (dirty). */
    @Override
    public Object getUnsyncedChanges(Continuation<? super List<? extends Habit>> completion) {
        return query(HabitTable.REMOTE_ID + " IS NOT NULL AND " + HabitTable.DIRTY + " = 1");
    }

    private List<Habit> query(String condition, String... args) {
        HabitMapper habitMapper = mapper != null ? mapper : new HabitMapper();
        Cursor cursor = ViewUtils.getInstance().getDatabase().rawQuery("SELECT * FROM " + HabitTable.TABLE_NAME + " WHERE " + condition, args);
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

    public long getLastSyncTimestamp() {
        return ClubManager.getLastSyncFor(SYNC_KEY).getSeconds();
    }

    public void setLastSyncTimestamp(long timestamp) {
        ClubManager.saveSyncTimeForKey(SYNC_KEY, Timestamp.fromSeconds(timestamp));
    }

    public HabitMapper getHabitMapper() {
        return mapper;
    }

    public void setHabitMapper(HabitMapper habitMapper) {
        mapper = habitMapper;
    }

    public UserProfile getUserDetails() {
        return userProfile;
    }

    public void setUserDetails(UserProfile userDetails) {
        userProfile = userDetails;
    }
}
