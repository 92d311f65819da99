package app.achievement.card;

import app.workout.model.RxLoader;
import app.achievements.item.AchievementItem;

import rx.subjects.PublishSubject;

public class AchievementCardBus extends RxLoader {

    /**
     * Shared by every instance because it is static, so anything published reaches all subscribers
     * of the card.
     */
    public static final PublishSubject<AchievementItem> achievementSubject = PublishSubject.create();

    /**
     * Emits the given item to the subscribers of the achievement card.
     */
    public void publish(AchievementItem achievementItem) {
        achievementSubject.onNext(achievementItem);
    }

}
