/*
 * Inserts a list of banners into the banner table one at a time, replacing any row that clashes on
 * a unique column. It returns how many inserts succeeded, using a BannerMapper created in the
 * constructor to build each row's ContentValues.
 */
package app.db.banner.write;

import android.database.sqlite.SQLiteDatabase;

import app.banner.mapper.Banner;
import app.banner.mapper.BannerMapper;
import app.db.banner.BannerTable;
import app.db.query.task.CountTask;
import app.di.activity.ElraLorComponent;
import app.util.CommonUtils;

import java.util.List;

public class BannerInsertListOperation extends CountTask
{
    /**
     * Field initializers run after the CountTask constructor, so this holds whatever database the
     * superclass had set by then.
     */
    public final SQLiteDatabase db = database;
    public List<Banner> items;
    public BannerMapper valuesMapper;


    public BannerInsertListOperation(List<Banner> items)
    {
        this.items = items;

        ElraLorComponent component = (ElraLorComponent) CommonUtils.resolveComponent(ElraLorComponent.builder());

        valuesMapper = new BannerMapper();
    }


    @Override
    public int countRows()
    {
        int count = 0;

        // A null list skips the loop, so the method returns 0.
        for (int i = 0; items != null && i < items.size(); i++)
        {
            Banner item = items.get(i);
            long inserted = db.insertWithOnConflict(
                    BannerTable.companion.getTableName(),
                    null,
                    valuesMapper.toContentValues(
                            item
                    ),
                    SQLiteDatabase.CONFLICT_REPLACE
            );

            // insertWithOnConflict returns the new row id, or -1 on failure, so three banners with
            // one failed insert give a count of 2; a replaced row gets a positive id and is
            // counted too.
            if (inserted > 0)
            {
                count++;
            }
        }

        return count;
    }
}
