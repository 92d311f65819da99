/*
 * Deletes the medical_info row whose _id matches each given info's id, one delete per info, and
 * returns the sum of rows removed.
 */
package app.medical.update;

import java.util.List;

import app.db.query.task.CountTask;
import medical.info.MedicalInfo;

/**
 * Removes the given medical info rows (matched by local id).
 */
public class DeleteMedicalInfos extends CountTask {
    private final List<MedicalInfo> models;

    public DeleteMedicalInfos(List<MedicalInfo> models) {
        this.models = models;
    }

    @Override
    public int countRows() {
        int count = 0;
        for (MedicalInfo info : models) {
            // An id with no stored row adds 0, so an empty list or unknown ids give a count of 0.
            count += database.delete("medical_info", "_id = ?", new String[]{String.valueOf(info.id)});
        }
        return count;
    }
}
