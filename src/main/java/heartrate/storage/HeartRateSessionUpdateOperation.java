/*
 * Applies one shared set of column values to each given session's row, as markClean does with
 * dirty set to 0.
 */
package heartrate.storage;

import android.content.ContentValues;

import app.db.query.task.ListCountQuery;
import heartrate.session.HeartRateSessionTable;
import workout.heartrate.HeartRateSession;

import java.util.List;

public class HeartRateSessionUpdateOperation extends ListCountQuery<HeartRateSession> {

    public ContentValues values;

    public HeartRateSessionUpdateOperation(List<HeartRateSession> entities, ContentValues values) {
        super(entities);
        this.values = values;
    }

    @Override
    public int countItem(HeartRateSession session) {
        // The row is found by its _id column equal to the session id. The result is the number of
        // rows that update changed, which is 0 if none matched.
        Long remoteId = session.getSessionId();
        return database.update(HeartRateSessionTable.Companion.getTableName(), values,
                buildCondition(HeartRateSessionTable.Companion.getEmptyValue(), remoteId),
                toArgs(remoteId));
    }
}
