package app.medical.update;

import java.util.List;

import app.db.query.task.CountTask;
import medical.info.MedicalInfo;
import medical.info.MedicalInfoTable;

/**
 * Inserts the given medical infos as new rows; the count is the number of rows written.
 */
public class InsertMedicalInfos extends CountTask {
    private final List<MedicalInfo> models;

    public InsertMedicalInfos(List<MedicalInfo> models) {
        this.models = models;
    }

    @Override
    public int countRows() {
        MedicalInfoTable table = new MedicalInfoTable();
        int count = 0;
        for (MedicalInfo info : models) {
            if (database.insert("medical_info", null, table.toContentValues(info)) != -1) {
                count++;
            }
        }
        return count;
    }
}
