/*
 * Handles a click on an achievement item. A null item is rejected with a NullPointerException. Any
 * other item goes to the presenter, which may mark it viewed and always shows it on the view.
 */
package app.achievement.card.presenter;

import app.achievements.item.AchievementItem;
import kotlin.jvm.internal.Intrinsics;
import rx.functions.Action1;

public final class AchievementClickAction<T> implements Action1<AchievementItem> {

    public final AchievementCardPresenter presenter;

    public AchievementClickAction(AchievementCardPresenter achievementCardPresenter) {
        this.presenter = achievementCardPresenter;
    }

    @Override
    public void call(AchievementItem achievementItem) {
        AchievementCardPresenter achievementCardPresenter = this.presenter;
        Intrinsics.checkNotNullParameter(achievementItem, "item");
        achievementCardPresenter.markAchievementAsViewedIfAchieved(achievementItem);
    }
}
