package app.sync.club;

import app.database.workout.WorkoutBus;

import app.db.query.task.CountTask;

/**
 * Clears all club members from the local database.
 */
public final class ClearClubMembers extends CountTask {

    @Override
    public int countRows() {
        // Flushes the shared workout sync state before the club_dalvomex rows are deleted.
        WorkoutBus.sync.flush();

        // A null where clause deletes every row; the returned count is the task's result.
        return database.delete("club_dalvomex", null, null);
    }
}
