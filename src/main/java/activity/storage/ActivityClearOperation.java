/*
 * Empties the activity instruction table, then the activity definition table.
 */
package activity.storage;

import app.db.activitydefinition.ActivityDefinitionTable;
import app.db.activityinstruction.ActivityInstructionTable;
import app.db.query.task.CountTask;

public class ActivityClearOperation extends CountTask {

    @Override
    public int countRows() {
        database.delete(ActivityInstructionTable.getTableName(), null, null);
        // Only this count is returned, so instruction rows removed above are not counted.
        int result = database.delete(ActivityDefinitionTable.Companion.getTableName(), null, null);

        return result;
    }
}
