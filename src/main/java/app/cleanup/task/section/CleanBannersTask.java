package app.cleanup.task.section;

import app.cleanup.activity.CleanJob;
import app.common.CommonUtils;
import app.repository.banners.BannerRepository;
import app.sync.CacheClearAction;
import app.sync.SyncType;

import rx.SingleSubscriber;

// Written for this build: cleans the stored banners and forgets their last sync.
public class CleanBannersTask extends CleanJob {
    public BannerRepository bannerRepository;

    @Override
    public void call(Object o) {
        CommonUtils.run(bannerRepository.clearBanners(), new CacheClearAction((SingleSubscriber) o, "clean banners", SyncType.BANNER));
    }
}
