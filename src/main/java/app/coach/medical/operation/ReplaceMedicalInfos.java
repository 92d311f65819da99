package app.coach.medical.operation;

import app.db.query.task.CountTask;

import java.util.List;

import medical.info.MedicalInfo;
import medical.info.MedicalInfoTable;

/**
 * Writes the given medical infos, replacing a stored row with the same id; the count is the
 * number of rows written.
 */
public class ReplaceMedicalInfos extends CountTask {
    private final List<MedicalInfo> models;

    public ReplaceMedicalInfos(List<MedicalInfo> models) {
        this.models = models;
    }

    @Override
    public int countRows() {
        MedicalInfoTable table = new MedicalInfoTable();
        int count = 0;
        for (MedicalInfo info : models) {
            if (database.replace("medical_info", null, table.toContentValues(info)) != -1) {
                count++;
            }
        }
        return count;
    }
}
