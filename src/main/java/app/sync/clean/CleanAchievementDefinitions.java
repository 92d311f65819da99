/*
 * Clean-up job that deletes every stored achievement definition and reports the outcome through a
 * CacheClearAction tagged with the achievement definition sync type.
 */
package app.sync.clean;

import app.achievement.definition.AchievementDefinitionRepository;

import app.cleanup.activity.CleanJob;

import app.common.CommonUtils;

import app.sync.CacheClearAction;
import app.sync.SyncType;

import rx.SingleSubscriber;

/**
 * Cleans the achievement definitions.
 */
public class CleanAchievementDefinitions extends CleanJob {
    /**
     * Must be injected before call runs, which dereferences it without a check.
     */
    public AchievementDefinitionRepository achievementRepository;

    @Override
    public void call(Object o) {
        SingleSubscriber singleSubscriber = (SingleSubscriber) o;

        CacheClearAction defaultResultSubscriber = new CacheClearAction(singleSubscriber, "clean achievement definitions", SyncType.ACHIEVEMENT_DEFINITION);

        CommonUtils.run(achievementRepository.deleteAll(), defaultResultSubscriber);
    }
}
