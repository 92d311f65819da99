package app.sync.club;

import app.database.clubmember.WorkoutBus;

import app.db.query.task.CountTask;

/**
 * Clears all club members from the local database.
 */
public final class ClearClubMembers extends CountTask {

    @Override
    public int countRows() {
        WorkoutBus.column.getTableName();

        // A null where clause deletes every row; the returned count is the task's result.
        return database.delete("club_dalvomex", null, null);
    }
}
