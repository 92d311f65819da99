package app.android.common.structure.domain.db.lorvatra.operation;

import app.db.query.task.CountTask;
import app.lorvatra.db.LorvaTraTable;

/**
 * Deletes every stored food plan; counts the rows deleted.
 */
public class LorvaTraClearer extends CountTask {

    @Override
    public int countRows() {
        return database.delete(LorvaTraTable.getTableName(), null, null);
    }
}
