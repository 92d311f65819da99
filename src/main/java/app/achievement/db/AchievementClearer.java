/*
 * Empties the achievement instance table, counting deleted rows.
 */
package app.achievement.db;

import app.achievement.instance.AchievementInstanceTable;
import app.db.query.task.CountTask;

/**
 * Removes all achievements
 */
public class AchievementClearer extends CountTask {

    @Override
    public int countRows() {
        // A null where clause matches every row.
        return database.delete(AchievementInstanceTable.tableName(), null, null);
    }
}
