/*
 * Deletes heart rate sessions one at a time by id.
 */
package heartrate.storage;

import app.db.query.task.ListCountQuery;
import heartrate.session.HeartRateSessionTable;
import workout.heartrate.HeartRateSession;

import java.util.List;

public class HeartRateSessionDeleteOperation extends ListCountQuery<HeartRateSession> {

    public HeartRateSessionDeleteOperation(List<HeartRateSession> entities) {
        super(entities);
    }

    /**
     * Matches the session id against the table's _id column, not the remote activity id column. It
     * returns the number of rows deleted, which is 0 when no row has that id.
     */
    @Override
    public int countItem(HeartRateSession heartRateSession) {
        Long remoteId = heartRateSession.getSessionId();
        return database.delete(HeartRateSessionTable.Companion.getTableName(),
                buildCondition(HeartRateSessionTable.Companion.getEmptyValue(), remoteId),
                toArgs(remoteId));
    }
}
