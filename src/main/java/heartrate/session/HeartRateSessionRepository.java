/*
 * Entry points for changing stored heart rate sessions. Each method wraps one session in a
 * single-element list, passes it to the matching storage operation and returns that operation's
 * toObservable() result. deleteAll takes no session.
 */
package heartrate.session;

import android.content.ContentValues;

import app.db.query.QueryHelper;
import h2.i;
import heartrate.storage.HeartRateSessionClearOperation;
import heartrate.storage.HeartRateSessionDeleteOperation;
import heartrate.storage.HeartRateSessionInsertOperation;
import heartrate.storage.HeartRateSessionUpdateOperation;
import workout.heartrate.HeartRateSession;

import java.util.Collections;

public class HeartRateSessionRepository extends QueryHelper {

    public i<Integer> deleteSession(HeartRateSession session) {
        return new HeartRateSessionDeleteOperation(Collections.singletonList(session))
                .toObservable();
    }

    public i<Integer> insertSession(HeartRateSession session) {
        return new HeartRateSessionInsertOperation(Collections.singletonList(session))
                .toObservable();
    }

    /**
     * Sets dirty to 0 on the row whose _id equals the session id, through the update operation.
     * All other columns keep their values.
     */
    public i<Integer> markClean(HeartRateSession session) {
        ContentValues markCleanValues = new ContentValues();
        markCleanValues.put(HeartRateSessionTable.Companion.getDirtyColumn(), 0);
        return new HeartRateSessionUpdateOperation(Collections.singletonList(session), markCleanValues)
                .toObservable();
    }

    public i<Integer> deleteAll() {
        return new HeartRateSessionClearOperation().toObservable();
    }
}
