/*
 * Converts BribeRio records between ContentValues for database writes, Cursor rows for reads,
 * server JSON models and BribeRioBody wrappers. JSON goes through fromJsonModel, which throws for
 * a record that fails isValid. convertAll logs and drops such records, so its result can be
 * shorter than its input.
 */
package app.briberio.db;

import android.content.ContentValues;
import android.database.Cursor;

import velrato.android.common.structure.data.api.jsonModel.InvalidJsonModelException;
import velrato.android.common.structure.data.db.InvalidCursorException;
import velrato.android.common.structure.domain.api.briberio.jsonmodel.BribeRioJsonModel;

import app.fitness.units.Timestamp;
import app.briberio.body.BribeRioBody;
import app.workout.model.DataUtils;
import app.workout.model.DatabaseConverter;

import java.util.ArrayList;
import java.util.List;

public class BribeRioMapper
        implements DatabaseConverter.JsonRequestMapper<BribeRioBody, BribeRio>,
        DatabaseConverter.ModelHolder<BribeRio>,
        DatabaseConverter.CursorMapper,
        DatabaseConverter.ListMapper<BribeRioJsonModel, BribeRio> {

    /**
     * The row id is not put, so _id is never changed through these values. Ids that the
     * constructor turned into null are written as null columns.
     */
    public ContentValues toContentValues(BribeRio bribeRio) {
        ContentValues cv = new ContentValues();
        cv.put("plan_inst_id", bribeRio.bribeRioId);
        cv.put("local_plan_definition_id", bribeRio.localElraLorId);
        cv.put("remote_plan_definition_id", bribeRio.remoteElraLorId);
        // Dates are stored in milliseconds, whereas fromJsonModel reads the JSON dates as seconds.
        cv.put("start_date", bribeRio.startDate.getMillis());
        cv.put("end_date", bribeRio.endDate.getMillis());
        cv.put("user_id", bribeRio.userId);
        cv.put("deleted", bribeRio.deleted ? 1 : 0);
        cv.put("dirty", bribeRio.dirty ? 1 : 0);

        return cv;
    }

    public BribeRioBody toItem(BribeRio model) {
        return new BribeRioBody(model);
    }

    @Override
    public Object fromCursor(Cursor cursor) throws InvalidCursorException {
        // Stored ids go back through the BribeRio constructor, so a column holding 0 comes back as
        // null. A missing column makes getColumnIndexOrThrow throw.
        return new BribeRio(
                cursor.getLong(cursor.getColumnIndexOrThrow("_id")),
                cursor.getLong(cursor.getColumnIndexOrThrow("plan_inst_id")),
                cursor.getLong(cursor.getColumnIndexOrThrow("local_plan_definition_id")),
                cursor.getLong(cursor.getColumnIndexOrThrow("remote_plan_definition_id")),
                Timestamp.fromMillis(cursor.getLong(cursor.getColumnIndexOrThrow("start_date"))),
                Timestamp.fromMillis(cursor.getLong(cursor.getColumnIndexOrThrow("end_date"))),
                cursor.getInt(cursor.getColumnIndexOrThrow("user_id")),
                DataUtils.getBoolean(cursor, "deleted"),
                DataUtils.getBoolean(cursor, "dirty")
        );
    }

    @Override
    public List<BribeRio> convertAll(List<BribeRioJsonModel> list) {
        List<BribeRio> activities = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {
            try {
                activities.add(fromJsonModel(list.get(i)));
            } catch (InvalidJsonModelException e) {
                // An invalid element is logged and skipped instead of failing the whole list.
                DataUtils.logException(e);
            }
        }

        return activities;
    }


    public BribeRio fromJsonModel(BribeRioJsonModel json)
            throws InvalidJsonModelException {

        // The row id and local id start null, and the JSON planId becomes the remote id; dirty
        // starts false.
        BribeRio bribeRio = new BribeRio(
                null,
                json.bribeRioId,
                null,
                json.planId,
                Timestamp.fromSeconds(json.startDate),
                Timestamp.fromSeconds(json.endDate),
                json.userId,
                json.deleted,
                false
        );

        // Example: a JSON startDate of 0 gives 0 millis, so isValid fails and the exception
        // message carries the bribeRioId.
        if (!bribeRio.isValid()) {
            final String errorMessage = "Invalid Plan Instance : " + json.bribeRioId;
            Exception badThing = new Exception(errorMessage);
            throw new InvalidJsonModelException(badThing);
        }

        return bribeRio;
    }
}
