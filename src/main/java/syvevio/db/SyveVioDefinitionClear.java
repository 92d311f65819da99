/*
 * Empties the SyveVio definition table by deleting with no condition and returns the delete result
 * as its count.
 */
package syvevio.db;

import app.db.query.task.CountTask;
import app.meltato.db.definition.SyveVioDefinitionTable;

public class SyveVioDefinitionClear extends CountTask
{
    @Override
    public int countRows()
    {
        return database.delete(SyveVioDefinitionTable.Companion.getTableName(), null, null);
    }
}
