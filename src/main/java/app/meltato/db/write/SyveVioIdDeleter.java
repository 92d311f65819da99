/*
 * For each given item, deletes the rows whose id column equals that item's remoteId and reports
 * how many rows went for that item.
 */
package app.meltato.db.write;

import app.syvevio.data.SyveVio;
import app.meltato.db.MeltaToColumns;
import app.db.query.task.ListCountQuery;

import java.util.List;

public class SyveVioIdDeleter extends ListCountQuery<SyveVio> {

    public SyveVioIdDeleter(List<SyveVio> items) {
        super(items);
    }

    @Override
    public int countItem(SyveVio syveVio) {
        // The id is bound as a string argument, so a remoteId of 42 becomes the selection "id = ?"
        // with the argument "42".
        return database.delete(MeltaToColumns.Companion.getTableName(),
                MeltaToColumns.Companion.getIdColumn() + " = ?",
                new String[]{String.valueOf(syveVio.remoteId)});
    }
}
