/*
 * Writes each achievement instance as an upsert keyed by its id: an update first, then an insert
 * when no row matched, with each instance contributing at most one to the count.
 */
package app.achievement.db;

import app.achievement.instance.AchievementInstanceTable;
import app.achievements.instance.AchievementInstance;
import app.achievements.instance.AchievementInstanceMapper;
import app.db.query.task.ListCountQuery;
import app.di.activity.ElraLorComponent;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;

import java.util.List;

public class AchievementUpserter extends ListCountQuery {

    public AchievementUpserter(List<AchievementInstance> targets) {
        super(targets);
        ElraLorComponent component = (ElraLorComponent) ElraLorComponent.builder().setComponent(ViewUtils.getComponent()).build();
        converter = new AchievementInstanceMapper();
    }

    /**
     * Supplies the same ContentValues to both the update and the insert path.
     */
    public AchievementInstanceMapper converter;

    @Override
    public int countItem(Object target) {
        // Targets must be AchievementInstance, otherwise the cast throws.
        AchievementInstance instance = (AchievementInstance) target;
        long id = instance.id;
        // First update
        int updateCount = database.update(AchievementInstanceTable.tableName(), converter.toContentValues(instance),
                buildCondition(AchievementInstanceTable.idColumn(), id), toArgs(id)
        );
        long rowId;
        // A positive update count stands in as the row id only so the final check treats it as
        // success.
        if (updateCount > 0) {
            rowId = updateCount;
        } else {
            // Try INSERT if UPDATE matched no row
            rowId = database.insert(AchievementInstanceTable.tableName(), null, converter.toContentValues(instance));
        }
        // Collapses the outcome to 0 or 1, so an update matching 2 rows still counts 1, and an
        // insert returning -1 on failure counts 0.
        return (rowId > 0) ? 1 : 0;
    }
}
