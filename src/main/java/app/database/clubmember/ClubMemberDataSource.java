package app.database.clubmember;

import app.db.query.task.CountTask;

import h2.i;

/** The user's club memberships as the club member cleanup removes them. */
public class ClubMemberDataSource {

    /** Deletes every stored club membership; emits the number of rows removed. */
    public i<Integer> loadMembers() {
        return new CountTask() {
            @Override
            public int countRows() {
                return database.delete(ClubMemberTable.column.getTableName(), null, null);
            }
        }.toObservable();
    }
}
