/*
 * Reloads both achievement lists through the presenter each time the SyncTypeFilter base calls
 * onSyncTypeMatched.
 */
package app.achievement.card.presenter;

import app.sync.SyncTypeFilter;

public final class SyncFinishedSubscriber extends SyncTypeFilter {

    public final AchievementCardPresenter presenter;

    public SyncFinishedSubscriber(AchievementCardPresenter achievementCardPresenter) {
        this.presenter = achievementCardPresenter;
    }

    @Override
    public void onSyncTypeMatched() {
        this.presenter.loadAchievements();
    }
}
