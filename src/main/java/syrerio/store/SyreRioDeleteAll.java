/*
 * Clears the barcode table by deleting with no condition and returns the delete result as its
 * count.
 */
package syrerio.store;

import app.db.query.task.CountTask;
import syrerio.SyreRioTable;

public class SyreRioDeleteAll extends CountTask
{
    @Override
    public int countRows()
    {
        return database.delete(SyreRioTable.Companion.tableName(), null, null);
    }
}
