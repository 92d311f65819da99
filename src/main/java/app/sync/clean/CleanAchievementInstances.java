/*
 * Clean-up job that deletes every stored achievement instance and reports the outcome through a
 * CacheClearAction tagged with the achievement instance sync type.
 */
package app.sync.clean;

import app.achievement.instance.AchievementInstanceRepository;

import app.cleanup.activity.CleanJob;

import app.common.CommonUtils;

import app.sync.CacheClearAction;
import app.sync.SyncType;

import rx.SingleSubscriber;

/**
 * Cleans the achievement instances.
 */
public class CleanAchievementInstances extends CleanJob {
    /**
     * Must be injected before call runs, which dereferences it without a check.
     */
    public AchievementInstanceRepository achievementInstanceRepository;

    @Override
    public void call(Object o) {
        SingleSubscriber singleSubscriber = (SingleSubscriber) o;

        CacheClearAction defaultResultSubscriber = new CacheClearAction(singleSubscriber, "clean achievement instances", SyncType.ACHIEVEMENT_INSTANCE);

        CommonUtils.run(achievementInstanceRepository.deleteAll(), defaultResultSubscriber);
    }
}
