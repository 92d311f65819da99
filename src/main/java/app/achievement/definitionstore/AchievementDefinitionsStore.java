/*
 * Narrows the superclass's Single to i: it is returned as it is when it already is one, and
 * otherwise wrapped in a new i built on its subscribe.
 */
package app.achievement.definitionstore;

import app.achievement.repository2.AchievementRepository;
import app.achievements.definition.AchievementDefinition;

import h2.i;

import java.util.List;

/** The achievement definitions from the backend (AchievementRepository), as the sync's single. */
public class AchievementDefinitionsStore extends AchievementRepository {

    @Override
    public i<List<AchievementDefinition>> get() {
        rx.Single<List<AchievementDefinition>> single = super.get();
        return single instanceof i ? (i<List<AchievementDefinition>>) single : new i<>(single::subscribe);
    }
}
