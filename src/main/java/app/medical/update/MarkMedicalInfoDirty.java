package app.medical.update;

import android.content.ContentValues;

import app.db.query.task.CountTask;
import app.fitness.units.Timestamp;
import medical.info.MedicalInfo;

/**
 * Marks a stored medical info row dirty, so it is sent on the next sync.
 */
public class MarkMedicalInfoDirty extends CountTask {
    private final MedicalInfo info;

    public MarkMedicalInfoDirty(MedicalInfo info) {
        this.info = info;
    }

    @Override
    public int countRows() {
        ContentValues values = new ContentValues();
        values.put("dirty", 1);
        values.put("timestamp_edit", Timestamp.now().getMillis());
        return database.update("medical_info", values, "_id = ?", new String[]{String.valueOf(info.id)});
    }
}
