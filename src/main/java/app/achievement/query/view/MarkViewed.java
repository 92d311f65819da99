/*
 * Marks one achievement instance as viewed by setting its viewed column to 1 in the row matched by
 * the item's instance id. The count returned is the number of rows update() changed, which is 0
 * when no row has that id.
 */
package app.achievement.query.view;

import android.content.ContentValues;

import app.db.query.task.CountTask;
import app.achievement.instance.AchievementInstanceTable;
import app.achievements.item.AchievementItem;

public class MarkViewed extends CountTask {

    public AchievementItem achievement;

    public MarkViewed(AchievementItem achievement) {
        this.achievement = achievement;
    }

    @Override
    public int countRows() {
        ContentValues cv = new ContentValues();
        cv.put(AchievementInstanceTable.Companion.getViewedColumn(), 1);
        long id = achievement.instance.id;
        return database.update(AchievementInstanceTable.Companion.getTableName(), cv,
                buildCondition(AchievementInstanceTable.Companion.getIdColumn(), id), toArgs(id));
    }

}
