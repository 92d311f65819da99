/*
 * Splits a synced banner list by its deleted flag. Deleted banners are removed by id, and the rest
 * are inserted with conflict replacement. The two repository operations are combined through i.a
 * with a no-op Action2 wrapped by Actions.toFunc, whose combined value is null. Schedulers.io() is
 * then passed to both b and a.
 */
package app.db.banner.sync;

import app.banner.mapper.Banner;
import app.db.banner.BannerRepository;

import h2.i;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action2;
import rx.functions.Actions;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class BannerSyncFunction implements Func1
{
    /**
     * Must be assigned before call runs, since it is used without a null check.
     */
    public BannerRepository bannerRepository;

    @Override
    public Object call(Object input)
    {
        // The input must be a List of Banner; an empty list still builds both operations, each
        // reporting zero rows.
        final List<Banner> banners = (List<Banner>) input;
        List<Banner> deletableItems = new ArrayList<>();
        List<Banner> insertableItems = new ArrayList<>();

        for (int i = 0; i < banners.size(); i++)
        {
            final Banner banner = banners.get(i);

            if (banner.isDeleted())
            {
                deletableItems.add(banner);
            }
            else
            {
                insertableItems.add(banner);
            }
        }

        final i<Integer> delete = bannerRepository.deleteBanners(deletableItems);

        final i<Integer> insert = bannerRepository.insertBanners(insertableItems);

        Action2<Object, Object> zipFunction = Actions.empty();

        return i.a(
                delete,
                insert,
                Actions.toFunc(
                        zipFunction
                )
        )
        .b(Schedulers.io())
        .a(Schedulers.io());
    }
}
