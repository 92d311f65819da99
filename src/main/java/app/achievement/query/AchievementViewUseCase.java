/*
 * Marks one achievement as viewed by returning the toObservable() result of a fresh MarkViewed
 * task for it.
 */
package app.achievement.query;

import app.achievement.query.view.MarkViewed;
import app.achievements.item.AchievementItem;

import h2.i;

public class AchievementViewUseCase {

    public i<Integer> markViewed(AchievementItem achievement) {
        return new MarkViewed(achievement).toObservable();
    }

}
