/*
 * Exposes the banner write operations to callers. Each method builds a new CountTask subclass for
 * its input and returns that task's toObservable(), typed on the Integer row count the task
 * reports.
 */
package app.db.banner;

import app.banner.mapper.Banner;
import app.db.banner.write.BannerDeleteAllOperation;
import app.db.banner.write.BannerDeleteListOperation;
import app.db.banner.write.BannerInsertListOperation;
import app.db.query.QueryHelper;

import h2.i;

import java.util.List;

public class BannerRepository extends QueryHelper
{
    public i<Integer> deleteBanners(List<Banner> plans)
    {
        return new BannerDeleteListOperation(plans).toObservable();
    }


    public i<Integer> insertBanners(List<Banner> plans)
    {
        return new BannerInsertListOperation(plans).toObservable();
    }


    /**
     * Unlike deleteBanners, this takes no list and removes every banner row.
     */
    public i<Integer> clearBanners()
    {
        return new BannerDeleteAllOperation().toObservable();
    }
}
