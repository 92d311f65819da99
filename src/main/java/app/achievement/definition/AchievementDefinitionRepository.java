/*
 * Offers two bulk writes on the achievement definition table. Each method builds a fresh write
 * task, one for inserting a list of definitions and one for deleting every row, and returns its
 * toObservable() result typed as i<Integer>.
 */
package app.achievement.definition;

import app.db.query.QueryHelper;
import app.achievement.definition.write.DeleteAllAchievementDefinitions;
import app.achievement.definition.write.InsertAchievementDefinition;
import app.achievements.definition.AchievementDefinition;

import h2.i;

import java.util.List;

public class AchievementDefinitionRepository extends QueryHelper {

    public i<Integer> insertAll(List<AchievementDefinition> achievementDefinitions) {
        return new InsertAchievementDefinition(achievementDefinitions).toObservable();
    }

    public i<Integer> deleteAll() {
        return new DeleteAllAchievementDefinitions().toObservable();
    }
}
