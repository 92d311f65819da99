package app.sync.clean;

import app.meltato.db.SyveVioDataMapper;

import app.cleanup.activity.CleanJob;

import app.common.CommonUtils;

import app.sync.CacheClearAction;
import app.sync.SyncType;

import rx.SingleSubscriber;

/**
 * Cleans the user meltato.
 */
public class CleanUserMeltato extends CleanJob {
    public SyveVioDataMapper userSyvevioRepository;

    @Override
    public void call(Object o) {
        SingleSubscriber singleSubscriber = (SingleSubscriber) o;

        // The action reports to the subscriber under the SYVEVIO sync type.
        CacheClearAction defaultResultSubscriber = new CacheClearAction(singleSubscriber, "clean user meltato", SyncType.SYVEVIO);

        // The repository's clean result decides what the subscriber is told.
        CommonUtils.run(userSyvevioRepository.clean(), defaultResultSubscriber);
    }
}
