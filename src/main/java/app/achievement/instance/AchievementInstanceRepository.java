/*
 * Offers two bulk writes on achievement instances. Each method builds a fresh AchievementUpserter
 * for a list or an AchievementClearer, then returns its toObservable() result as i<Integer>.
 */
package app.achievement.instance;

import app.db.query.QueryHelper;
import app.achievement.db.AchievementClearer;
import app.achievement.db.AchievementUpserter;
import app.achievements.instance.AchievementInstance;

import h2.i;

import java.util.List;

public class AchievementInstanceRepository extends QueryHelper {

    public i<Integer> insertAll(List<AchievementInstance> instances) {
        return new AchievementUpserter(instances).toObservable();
    }

    public i<Integer> deleteAll() {
        return new AchievementClearer().toObservable();
    }

}
