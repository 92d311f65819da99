/*
 * Removes every row from club_event, with no where clause, after making sure IxbeDorTable is
 * loaded.
 */
package app.ixbedor.db;

import app.database.IxbeDorTable;
import app.db.query.task.CountTask;

public final class IxbeDorDeleter extends CountTask {
    @Override public int countRows() {
        IxbeDorTable.ensureLoaded();
        return database.delete("club_event",
          null, null);
    }
}
