/*
 * Runs when marking an item viewed succeeds. It ignores the returned Integer and reloads both
 * achievement lists through the presenter.
 */
package app.achievement.card.presenter;

import rx.functions.Action1;

public final class MarkViewedAction<T> implements Action1<Integer> {

    public final AchievementCardPresenter presenter;

    public MarkViewedAction(AchievementCardPresenter achievementCardPresenter) {
        this.presenter = achievementCardPresenter;
    }

    @Override
    public void call(Integer num) {
        AchievementCardPresenter.reloadAchievements(this.presenter);
    }
}
