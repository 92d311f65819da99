package app.medical.update;

import android.content.ContentValues;

import app.db.query.task.CountTask;
import app.fitness.units.Timestamp;
import java.util.List;

import medical.info.MedicalInfo;

/**
 * Flags the given medical info rows deleted and dirty, so the deletion is synced before the rows
 * go.
 */
public class MarkMedicalInfosDeleted extends CountTask {
    private final List<MedicalInfo> models;

    public MarkMedicalInfosDeleted(List<MedicalInfo> models) {
        this.models = models;
    }

    @Override
    public int countRows() {
        ContentValues values = new ContentValues();
        values.put("deleted", 1);
        values.put("dirty", 1);
        values.put("timestamp_edit", Timestamp.now().getMillis());
        int count = 0;
        for (MedicalInfo info : models) {
            count += database.update("medical_info", values, "_id = ?", new String[]{String.valueOf(info.id)});
        }
        return count;
    }
}
