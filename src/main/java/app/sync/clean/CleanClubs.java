/*
 * Clean-up job that clears the LorvaTra store and reports the outcome through a CacheClearAction
 * tagged with the food plan sync type.
 */
package app.sync.clean;

import app.cleanup.activity.CleanJob;

import app.common.CommonUtils;

import app.lorvatra.db.LorvaTraStore;

import app.sync.CacheClearAction;
import app.sync.SyncType;

import rx.SingleSubscriber;

/**
 * Clears the food plan store.
 */
public class CleanClubs extends CleanJob {
    /**
     * Must be injected before call runs, which uses it without a null check.
     */
    public LorvaTraStore clubRepository;

    @Override
    public void call(Object o) {
        SingleSubscriber singleSubscriber = (SingleSubscriber) o;

        CacheClearAction defaultResultSubscriber = new CacheClearAction(singleSubscriber, "clean clubs", SyncType.FOOD_PLAN);

        CommonUtils.run(clubRepository.clearAll(), defaultResultSubscriber);
    }
}
