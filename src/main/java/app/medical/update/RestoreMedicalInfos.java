/*
 * Writes each given info's mapped columns over its stored medical_info row, forcing deleted back
 * to 0, and returns how many rows were updated.
 */
package app.medical.update;

import android.content.ContentValues;

import app.db.query.task.CountTask;
import app.fitness.units.Timestamp;
import java.util.List;

import medical.info.MedicalInfo;
import medical.info.MedicalInfoTable;

/**
 * Writes the given medical infos over their stored rows (matched by local id), not deleted.
 */
public class RestoreMedicalInfos extends CountTask {
    private final List<MedicalInfo> models;

    public RestoreMedicalInfos(List<MedicalInfo> models) {
        this.models = models;
    }

    @Override
    public int countRows() {
        MedicalInfoTable table = new MedicalInfoTable();
        int count = 0;
        for (MedicalInfo info : models) {
            ContentValues values = table.toContentValues(info);
            // Put after toContentValues, so whatever that mapping holds for deleted is replaced
            // and the row leaves the deleted state.
            values.put("deleted", 0);
            // An info whose id has no row adds 0; nothing is inserted for it.
            count += database.update("medical_info", values, "_id = ?", new String[]{String.valueOf(info.id)});
        }
        return count;
    }
}
