/*
 * Deletes the given activity definitions one at a time, together with each definition's
 * instructions, and counts the definition rows removed.
 */
package activity.storage;

import app.activitydefinition.ActivityDefinition;
import app.db.activitydefinition.ActivityDefinitionTable;
import app.db.activityinstruction.ActivityInstructionTable;
import app.db.query.task.ListCountQuery;

import java.util.List;

public class ActivityDeleteOperation extends ListCountQuery<ActivityDefinition> {

    public ActivityDeleteOperation(List<ActivityDefinition> entities) {
        super(entities);
    }

    /**
     * For one definition, removes the definition row matched by localId, then the instruction rows
     * linked to the same id. Only the first delete's count is returned, so a definition with no
     * row counts 0 even if instructions were removed.
     */
    @Override
    public int countItem(ActivityDefinition entity) {
        long activityDefId = entity.localId;
        int result = database.delete(ActivityDefinitionTable.Companion.getTableName(),
                buildCondition(ActivityDefinitionTable.Companion.getActdefid(), activityDefId),
                toArgs(activityDefId));
        database.delete(ActivityInstructionTable.getTableName(),
                buildCondition(ActivityInstructionTable.companion.getActivityDefIdColumn(), activityDefId),
                toArgs(activityDefId));
        return result;
    }
}
