/*
 * For each entry, deletes the barcode row whose id column equals the entry's id. The id is passed
 * both to the condition and as its bound argument, and countItem returns that delete's result.
 */
package syrerio.store;

import app.db.query.task.ListCountQuery;
import syrerio.SyreRioTable;
import app.keyvalue.KeyValueEntry;

import java.util.List;

public class SyreRioDeleteOne extends ListCountQuery
{
    public SyreRioDeleteOne(List<KeyValueEntry> payload)
    {
        super(payload);
    }

    @Override
    public int countItem(Object item)
    {
        Long id = ((KeyValueEntry) item).id;

        return database.delete(SyreRioTable.Companion.tableName(), buildCondition(SyreRioTable.Companion.emptyString(), id), toArgs(id));
    }
}
