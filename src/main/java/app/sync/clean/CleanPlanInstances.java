/*
 * Clean-up job that clears plan instances through bribeRioRepository and reports the outcome
 * through a CacheClearAction tagged with the plan instance sync type.
 */
package app.sync.clean;

import app.cleanup.activity.CleanJob;

import app.common.CommonUtils;

import app.plan.instance.store.BribeRioRepository;

import app.sync.CacheClearAction;
import app.sync.SyncType;

import rx.SingleSubscriber;

public class CleanPlanInstances extends CleanJob {

    /**
     * Must be injected before call runs, which uses it without a check.
     */
    public BribeRioRepository bribeRioRepository;

    @Override
    public void call(Object o) {
        SingleSubscriber singleSubscriber = (SingleSubscriber) o;

        CacheClearAction defaultResultSubscriber = new CacheClearAction(singleSubscriber, "clean plan instances", SyncType.PLAN_INSTANCE);

        CommonUtils.run(bribeRioRepository.clearInstances(), defaultResultSubscriber);
    }
}
