package app.habits.sync;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.db.query.task.CountTask;
import app.db.query.task.QueryTask;

import habit.domain.db.HabitTable;

import habits.domain.progress.Habit;

import h2.i;

import java.util.List;

import rx.SingleSubscriber;

// Written for this build: the habit writer the DI graph fills: its writes.
public class HabitDataMapper {
    public HabitMapper mapper = new HabitMapper();

    /** Writes the habits over the stored ones (same local id or remote guid); emits the rows written. */
    public i<Integer> replace(final List<Habit> habits) {
        return new CountTask() {
            @Override
            public int countRows() {
                int count = 0;
                for (Habit habit : habits) {
                    long id = database.insertWithOnConflict(HabitTable.TABLE_NAME, null, mapper.toContentValues(habit), SQLiteDatabase.CONFLICT_REPLACE);
                    if (id != -1) {
                        habit.setId(id);
                        count++;
                    }
                }
                return count;
            }
        }.toObservable();
    }

    public i<Integer> saveAll(List<Habit> habits) {
        return replace(habits);
    }

    /**
     * Stores the habits the API sent: one already stored under its guid keeps its local id and its
     * completed day and week. Runs when executed.
     */
    public QueryTask<Integer> save(final List<Habit> habits) {
        return new Write() {
            @Override
            public Integer execute() {
                for (Habit habit : habits) {
                    Cursor cursor = database.query(HabitTable.TABLE_NAME, null, HabitTable.REMOTE_ID + " = ?", new String[]{habit.getRemoteId()}, null, null, null);
                    try {
                        if (cursor.moveToFirst()) {
                            Habit stored = mapper.fromCursor(cursor);
                            habit.setId(stored.getId());
                            habit.setTimestampLatestDayCompleted(stored.getTimestampLatestDayCompleted());
                            habit.setTimestampLatestWeekCompleted(stored.getTimestampLatestWeekCompleted());
                        }
                    } finally {
                        cursor.close();
                    }
                }
                return replace(habits).toBlocking().value();
            }
        };
    }

    /** Writes the habits over their stored rows (by local id). Runs when executed. */
    public QueryTask<Integer> update(final List<Habit> habits) {
        return new Write() {
            @Override
            public Integer execute() {
                int count = 0;
                for (Habit habit : habits) {
                    count += database.update(HabitTable.TABLE_NAME, mapper.toContentValues(habit), HabitTable.ID + " = ?", new String[]{String.valueOf(habit.getId())});
                }
                return count;
            }
        };
    }

    /** Deletes the habit's row (by local id). Runs when executed. */
    public QueryTask<Integer> delete(final Habit habit) {
        return new Write() {
            @Override
            public Integer execute() {
                return database.delete(HabitTable.TABLE_NAME, HabitTable.ID + " = ?", new String[]{String.valueOf(habit.getId())});
            }
        };
    }

    /** Deletes every stored habit; emits the rows deleted. */
    public i<Integer> clear() {
        return new CountTask() {
            @Override
            public int countRows() {
                return database.delete(HabitTable.TABLE_NAME, null, null);
            }
        }.toObservable();
    }

    /** A write that runs on the calling thread when executed and emits the rows written. */
    private abstract static class Write extends QueryTask<Integer> {
        @Override
        public void deliver(Integer rows, SingleSubscriber<? super Integer> subscriber) {
            subscriber.onSuccess(rows);
        }
    }
}
