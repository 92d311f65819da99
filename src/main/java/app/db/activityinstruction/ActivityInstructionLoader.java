/*
 * Builds a query on the instructions table that filters by one activity definition id, then hands
 * the result of CommonUtils.toObservable to a CursorToListMapper that turns each row into a
 * ValueHolder through rowMapper.
 */
package app.db.activityinstruction;

import app.syvevio.holder.ValueHolder;
import app.db.query.CursorToListMapper;
import app.db.query.SqlQueryBuilder;
import app.util.CommonUtils;

import h2.i;

import java.util.List;

public class ActivityInstructionLoader
{
    /**
     * Read on each call of loadInstructions and passed to the CursorToListMapper, so it must be
     * assigned first.
     */
    public ActivityInstructionRowMapper rowMapper;

    public i<List<ValueHolder>> loadInstructions(long activityDefinitionId)
    {
        SqlQueryBuilder queryBuilder = CommonUtils.newQueryBuilder();
        queryBuilder.appendClause("FROM");
        queryBuilder.appendColumns(new String[]{
                ActivityInstructionTable.companion.getTableNameColumn()
        });
        queryBuilder.where(ActivityInstructionTable.companion.getActivityDefIdColumn());

        queryBuilder.equalTo(activityDefinitionId);

        return CommonUtils.toObservable(queryBuilder.build())
                .b(new CursorToListMapper(rowMapper));
    }
}
