/*
 * Deletes every row of the achievement definition table, because the where clause is null, and
 * returns delete()'s count of removed rows.
 */
package app.achievement.definition.write;

import app.db.query.task.CountTask;
import app.achievement.definition.AchievementDefinitionTable;

public class DeleteAllAchievementDefinitions extends CountTask {

    @Override
    public int countRows() {
        return database.delete(AchievementDefinitionTable.Companion.getTableName(), null, null);
    }
}
