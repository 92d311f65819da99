/*
 * Holds the query repository and the view use case that the achievement card presenter reads from.
 */
package app.achievement.card.model;

import app.achievement.query.AchievementQuery;
import app.achievement.query.AchievementViewUseCase;

public final class AchievementDataSource {

    public AchievementQuery repository;
    public AchievementViewUseCase dataMapper;
}
