package app.habits.sync;

import android.database.sqlite.SQLiteDatabase;

import app.db.query.task.CountTask;

import habit.domain.db.HabitTable;

import habits.domain.progress.Habit;

import h2.i;

import java.util.List;

// Written for the screen cycle (cycA): the habit writer the DI graph fills; cyc2: its writes.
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
}
