/*
 * Inserts exercise log entries into the activity instance table, turning each entry into column
 * values with a mapper taken from the dependency component. On success the new row id is written
 * back into the entry, which links this class to the row-id based update and delete tasks.
 */
package app.storage.actinst;

import app.db.query.task.ListCountQuery;
import app.activity.exerciselog.ActivityInstanceMapper;
import app.activity.exerciselog.ExerciseLogEntry;
import app.activity.sync.ActivityInstanceTable;
import app.di.activity.ElraLorComponent;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;

import java.util.List;

/**
 * Inserts act instances into table
 */
public class InsertActInst extends ListCountQuery {

    public ActivityInstanceMapper mapper;

    public InsertActInst(List list) {
        super(list);

        // The mapper is fetched once per task from a newly built component and reused for every
        // entry.
        mapper = ((ElraLorComponent) ElraLorComponent.getProvider().setComponent(ViewUtils.getComponent()).build()).activityInstanceMapper();
    }

    @Override
    public int countItem(Object item) {
        ExerciseLogEntry entry = (ExerciseLogEntry) item;
        // The table's columns come entirely from mapper.toContentValues; the null second argument
        // passes no null-column hint.
        long rowId = database.insert(ActivityInstanceTable.INSTANCE.getTableName(), null, mapper.toContentValues(entry));
        // Only a positive row id is stored via setDurationMs, which is the field DeleteActInstById
        // and UpdateActInstById read as the row id; any other result leaves the entry unchanged
        // and counts as 0.
        if (rowId > 0) {
            entry.setDurationMs(rowId);
        }
        return rowId > 0 ? 1 : 0;
    }

}
