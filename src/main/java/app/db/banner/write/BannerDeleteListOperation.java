package app.db.banner.write;

import android.database.sqlite.SQLiteDatabase;

import app.banner.mapper.Banner;
import app.db.banner.BannerTable;
import app.db.query.task.CountTask;

import java.util.List;

/**
 * CountTask that removes rows from the banner table based on a list of ids.
 */
public class BannerDeleteListOperation extends CountTask
{
    public final SQLiteDatabase db = database;

    /**
     * The list of items that should be removed.
     */
    public List<Banner> items;


    public BannerDeleteListOperation(List<Banner> items)
    {
        this.items = items;
    }


    /**
     * Removes a list of items from the database.
     *
     * @return The amount of items deleted.
     */
    @Override
    public int countRows()
    {
        int deleted = 0;

        for (int i = 0; items != null && i < items.size(); i++)
        {
            long item = items.get(i).getId();

            deleted += db.delete(
                    BannerTable.companion.getTableName(),
                    buildCondition("id", item),
                    toArgs(item)
            );
        }

        return deleted;
    }
}
