/*
 * Reads achievements by joining instance rows to their definitions and turning each result row
 * into an AchievementItem through store. Both methods build a raw SELECT from the Companion name
 * getters and wrap it in a SqlQueryBuilder. They then run it as a CursorQuery and map the cursor
 * into a list with CursorToListMapper.
 */
package app.achievement.query;

import app.android.common.structure.data.db.CursorQuery;
import app.db.query.CursorToListMapper;
import app.db.query.QueryBase;
import app.db.query.SqlQueryBuilder;
import app.achievement.definition.AchievementDefinitionTable;
import app.achievement.instance.AchievementInstanceTable;
import app.achievements.item.AchievementItem;
import app.achievements.item.AchievementItemMapper;

import h2.i;

import java.util.List;

public class AchievementQuery extends QueryBase {

    /**
     * Row mapper handed to CursorToListMapper; it must be assigned before either query is called.
     */
    public AchievementItemMapper store;

    /**
     * Keeps rows that are not deleted, have timestamp_achieved 0 and have progress above 0,
     * highest progress first; rows with progress 40, 0 and 75 come back as 75 then 40.
     */
    public i<List<AchievementItem>> getInProgress() {
        // progress is unqualified in the WHERE clause; it resolves to i.progress because the
        // definition table has no such column.
        String query = new StringBuilder()
                .append("SELECT d.*, i.* FROM ")
                .append(AchievementInstanceTable.Companion.getTableName())
                .append(" i INNER JOIN ")
                .append(AchievementDefinitionTable.Companion.getTableName())
                .append(" d ON i.")
                .append(AchievementInstanceTable.Companion.getIdColumn())
                .append(" = d.")
                .append(AchievementDefinitionTable.Companion.getIdColumn())
                .append(" WHERE i.")
                .append(AchievementInstanceTable.Companion.getDeletedColumn())
                .append(" = 0 AND i.")
                .append(AchievementInstanceTable.Companion.getTimestampAchievedColumn())
                .append(" = 0")
                .append(" AND ")
                .append(AchievementInstanceTable.Companion.getProgressColumn())
                .append(" > 0 ORDER BY i.")
                .append(AchievementInstanceTable.Companion.getProgressColumn())
                .append(" DESC")
                .toString();

        SqlQueryBuilder queryBuilder = new SqlQueryBuilder();
        queryBuilder.parts.add(query);
        return new CursorQuery(queryBuilder.build()).toObservable()
                .b(new CursorToListMapper<>(store));
    }

    /**
     * Only deleted = 0 filters rows, so unachieved instances are included too; sorting
     * timestamp_achieved descending puts the newest achieved first and rows with 0 last.
     */
    public i<List<AchievementItem>> getAchieved() {
        String query = new StringBuilder()
                .append("SELECT d.*, i.* FROM ")
                .append(AchievementInstanceTable.Companion.getTableName())
                .append(" i INNER JOIN ")
                .append(AchievementDefinitionTable.Companion.getTableName())
                .append(" d ON i.")
                .append(AchievementInstanceTable.Companion.getIdColumn())
                .append(" = d.")
                .append(AchievementDefinitionTable.Companion.getIdColumn())
                .append(" WHERE i.")
                .append(AchievementInstanceTable.Companion.getDeletedColumn())
                .append(" = 0 ORDER BY i.")
                .append(AchievementInstanceTable.Companion.getTimestampAchievedColumn())
                .append(" DESC")
                .toString();

        SqlQueryBuilder queryBuilder = new SqlQueryBuilder();
        queryBuilder.parts.add(query);
        return new CursorQuery(queryBuilder.build()).toObservable()
                .b(new CursorToListMapper<>(store));
    }
}
