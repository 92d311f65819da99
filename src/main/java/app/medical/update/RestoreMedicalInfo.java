package app.medical.update;

import android.content.ContentValues;

import app.db.query.task.CountTask;
import app.fitness.units.Timestamp;
import medical.info.MedicalInfo;

/**
 * Takes a medical info row out of the deleted state again and marks it dirty.
 */
public class RestoreMedicalInfo extends CountTask {
    private final MedicalInfo info;

    public RestoreMedicalInfo(MedicalInfo info) {
        this.info = info;
    }

    @Override
    public int countRows() {
        ContentValues values = new ContentValues();
        values.put("deleted", 0);
        values.put("dirty", 1);
        values.put("timestamp_edit", Timestamp.now().getMillis());
        return database.update("medical_info", values, "_id = ?", new String[]{String.valueOf(info.id)});
    }
}
