/*
 * Inserts heart rate sessions one row each. It uses a HeartRateSessionMapper whose converter, a
 * HeartRateJsonConverter, is set in the constructor.
 */
package heartrate.storage;

import app.di.activity.ElraLorComponent;
import app.db.query.task.ListCountQuery;
import app.util.CommonUtils;
import heartrate.session.HeartRateSessionTable;
import workout.heartrate.HeartRateJsonConverter;
import workout.heartrate.HeartRateSession;
import workout.heartrate.HeartRateSessionMapper;

import java.util.List;

public class HeartRateSessionInsertOperation extends ListCountQuery<HeartRateSession> {

    public HeartRateSessionMapper sessionValues;

    public HeartRateSessionInsertOperation(List<HeartRateSession> entities) {
        super(entities);

        ElraLorComponent planComponent = (ElraLorComponent) CommonUtils.buildComponent(ElraLorComponent.builder());
        sessionValues = new HeartRateSessionMapper();
        sessionValues.converter = new HeartRateJsonConverter();
    }

    @Override
    public int countItem(HeartRateSession session) {
        // SQLiteDatabase.insert returns the new row id, or -1 on error, so each session counts 1
        // when it is stored and 0 when the insert fails.
        return database.insert(HeartRateSessionTable.Companion.getTableName(), null, sessionValues.toContentValues(session)) > 0 ? 1 : 0;
    }
}
