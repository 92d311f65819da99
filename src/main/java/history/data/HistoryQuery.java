/*
 * Builds and runs the SQL that sums the kcal of done, non-deleted activities of the active user,
 * from the start of a given day through the end of today. Rows are grouped per calendar date or
 * per week. The requested grouping is written into the shared mapper before the query runs, so
 * each result row becomes a day item or a week item. The query's observable is then mapped through
 * a CursorToListMapper that wraps that mapper, giving a list of items.
 */
package history.data;

import app.activity.sync.ActivityInstanceTable;
import app.db.query.CursorToListMapper;
import app.db.query.SqlQueryBuilder;
import app.fitness.units.Timestamp;
import app.profile.store.UserProfile;
import app.util.CommonUtils;

import h2.i;

import java.util.List;

public class HistoryQuery {

    public UserProfile database;
    public HistoryCursorMapper mapper;

    public i<List<HistoryItem>> query(Timestamp startDay, HistoryQuery.Grouping grouping) {
        // The mapper keeps only the last grouping it was given, so this must be set before the
        // rows of this query are mapped.
        mapper.groupBy = grouping;

        // Both bounds are inclusive, through the greaterOrEqual and lessOrEqual checks below. The
        // range runs from midnight of startDay to the last moment of today, whatever the time of
        // day in startDay.
        long startDateLocal = startDay.startOfDay().getMillis();
        long endDateLocal = Timestamp.now().endOfDay().getMillis();

        String period;
        if (grouping == Grouping.GROUP_BY_DAY) {
            StringBuilder periodBuilder = CommonUtils.newStringBuilder("DATE(a.");
            period = CommonUtils.appendColumn(ActivityInstanceTable.Companion, periodBuilder, "timestamp", "/1000, 'unixepoch') AS period");
        } else {
            // The period is the date of the Monday that starts the week, so every week has its own key.
            StringBuilder periodBuilder = CommonUtils.newStringBuilder("DATE(a.");
            period = CommonUtils.appendColumn(ActivityInstanceTable.Companion, periodBuilder, "timestamp", "/1000, 'unixepoch', '-6 days', 'weekday 1') AS period");
        }

        SqlQueryBuilder sqlQuery = new SqlQueryBuilder();
        String[] selection = new String[3];
        StringBuilder kcalBuilder = CommonUtils.newStringBuilder("SUM(a.");
        ActivityInstanceTable.Companion.getKcal();
        // The alias kcal_total_for_day is the column name the mapper reads, so the two must stay
        // in step.
        selection[0] = kcalBuilder.append("kcal").append(") AS kcal_total_for_day").toString();
        selection[1] = period;
        StringBuilder timestampBuilder = CommonUtils.newStringBuilder("a.");
        ActivityInstanceTable.Companion.getTimestamp();
        // The raw timestamp is selected without an aggregate, so SQLite returns it from one row of
        // each group. The mapper uses that value as the item's date.
        selection[2] = timestampBuilder.append("timestamp").toString();
        sqlQuery.selectColumns(selection);
        ActivityInstanceTable.Companion.getTableName();
        String[] columns = new String[]{"actinst" + " a "};
        sqlQuery.appendClause("FROM");
        sqlQuery.appendColumns(columns);
        ActivityInstanceTable.Companion.getDone();
        sqlQuery.where("a." + "done");
        sqlQuery.equalTo(1);
        ActivityInstanceTable.Companion.getTimestamp();
        sqlQuery.and("a." + "timestamp");
        sqlQuery.greaterOrEqual(startDateLocal);
        ActivityInstanceTable.Companion.getTimestamp();
        sqlQuery.and("a." + "timestamp");
        sqlQuery.lessOrEqual(endDateLocal);
        ActivityInstanceTable.Companion.getDeleted();
        sqlQuery.and("a." + "deleted");
        sqlQuery.equalTo(0);
        ActivityInstanceTable.Companion.getUserId();
        sqlQuery.and("a." + "user_id");
        // Only rows of the currently active user are counted.
        sqlQuery.equalTo(database.getActiveUserId());
        columns = new String[]{"period"};
        // Groups by the period alias built above, which gives one row per date or per week.
        sqlQuery.appendClause("GROUP BY");
        sqlQuery.appendColumns(columns);
        return CommonUtils.rawQuery(sqlQuery.build()).b(new CursorToListMapper(mapper));
    }

    public enum Grouping {
        GROUP_BY_DAY,
        GROUP_BY_WEEK
    }
}
