package app.medical.update;

import android.content.ContentValues;

import app.db.query.task.CountTask;
import app.fitness.units.Timestamp;
import medical.info.MedicalInfo;

/**
 * Sets a new value on a stored medical info row and marks it dirty, so the change is synced.
 */
public class UpdateMedicalInfoValue extends CountTask {
    private final MedicalInfo info;
    private final String value;

    public UpdateMedicalInfoValue(MedicalInfo info, String value) {
        this.info = info;
        this.value = value;
    }

    @Override
    public int countRows() {
        ContentValues values = new ContentValues();
        values.put("value", value);
        values.put("dirty", 1);
        values.put("timestamp_edit", Timestamp.now().getMillis());
        return database.update("medical_info", values, "_id = ?", new String[]{String.valueOf(info.id)});
    }
}
