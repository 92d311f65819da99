package app.db.banner.write;

import app.db.banner.BannerTable;
import app.db.query.task.CountTask;

/**
 * A CountTask that removes all rows from the banner table.
 */
public class BannerDeleteAllOperation extends CountTask
{
    @Override
    public int countRows()
    {
        return this.database.delete(BannerTable.companion.getTableName(), null, null);
    }
}
