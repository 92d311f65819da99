package app.group.source;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import app.db.query.task.CountTask;
import app.db.query.task.ListCountQuery;
import app.group.storage.Group;
import app.group.storage.GroupMapper;

import h2.i;

import java.util.List;

/**
 * The stored groups (table fitgroup) as the joined groups sync writes them: the downloaded list of
 * joined groups replaces what was stored as joined.
 */
public class GroupSource {

    public GroupMapper mapper = new GroupMapper();

    /** Marks every stored group as not joined; emits the number of groups changed. */
    public i<Integer> loadGroups() {
        return new CountTask() {
            @Override
            public int countRows() {
                ContentValues values = new ContentValues();
                values.put("joined", 0);
                return database.update("fitgroup", values, "joined = ?", new String[]{"1"});
            }
        }.toObservable();
    }

    /** Stores the groups, replacing the stored row of the same group; emits the number stored. */
    public i<Integer> mapGroups(List<Group> groups) {
        return new ListCountQuery<Group>(groups) {
            @Override
            public int countItem(Group group) {
                return database.insertWithOnConflict("fitgroup", null, mapper.toContentValues(group),
                        SQLiteDatabase.CONFLICT_REPLACE) > 0 ? 1 : 0;
            }
        }.execute();
    }
}
