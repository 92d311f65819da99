package app.medical.update;

import app.db.query.task.CountTask;

/**
 * Removes every stored medical info row.
 */
public class ClearAllMedicalInfo extends CountTask {

    @Override
    public int countRows() {
        return database.delete("medical_info", null, null);
    }
}
