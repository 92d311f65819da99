package app.db.goal;

import app.android.common.structure.domain.db.goal.GoalTable;
import app.db.query.task.CountTask;

import h2.i;

/** The stored goals, as the goal cleanup removes them. */
public class GoalRepository {

    /** Deletes every stored goal; emits the number of rows removed. */
    public i<Integer> deleteAll() {
        return new CountTask() {
            @Override
            public int countRows() {
                return database.delete(GoalTable.TABLE_NAME, null, null);
            }
        }.toObservable();
    }
}
