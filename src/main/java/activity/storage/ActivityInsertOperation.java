/*
 * Writes activity definitions with replace-on-conflict, then rewrites each stored definition's
 * instruction rows from its instructions list. Each entity counts 1 when its definition row was
 * written and 0 otherwise.
 */
package activity.storage;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import app.activitydefinition.ActivityDefinition;
import app.syvevio.holder.ValueHolder;
import app.db.activitydefinition.ActivityDefinitionTable;
import app.db.activityinstruction.ActivityInstructionTable;
import app.db.query.task.ListCountQuery;
import app.di.activity.ElraLorComponent;
import app.activitydefinition.ActivityDefinitionMapper;
import app.util.CommonUtils;

import java.util.List;

public class ActivityInsertOperation extends ListCountQuery<ActivityDefinition> {

    /**
     * Turns a definition into the ContentValues for its table row and is created in the
     * constructor.
     */
    public ActivityDefinitionMapper activityValues;

    public ActivityInsertOperation(List<ActivityDefinition> entities) {
        super(entities);
        ElraLorComponent activityComponent = ((ElraLorComponent) CommonUtils.buildComponent(ElraLorComponent.builder()));
        activityValues = new ActivityDefinitionMapper();
    }

    @Override
    public int countItem(ActivityDefinition entity) {
        // insertWithOnConflict returns the row id, or -1 on failure, so any positive id counts as
        // one written row. REPLACE overwrites an existing row that has the same key.
        int result = database.insertWithOnConflict(ActivityDefinitionTable.Companion.getTableName(), null,
                activityValues.toContentValues(entity),
                SQLiteDatabase.CONFLICT_REPLACE) > 0 ? 1 : 0;
        // Instructions are touched only when the definition was written, so a failed write leaves
        // the old instructions in place.
        if (result > 0) {
            //delete all activity instructions
            long activityDefId = entity.localId;
            database.delete(ActivityInstructionTable.Companion.getTableName(),
                    buildCondition(ActivityInstructionTable.Companion.getActdefid(), activityDefId),
                    toArgs(activityDefId));
            //insert all the instruction again
            for (int i = 0; i < entity.instructions.size(); i++) {
                // Each instruction becomes one row holding the definition's localId and the
                // holder's value, so three instructions yield three inserts whose results do not
                // affect the count.
                ValueHolder instructionHolder = entity.instructions.get(i);
                ContentValues instructionValues = new ContentValues();
                instructionValues.put(ActivityDefinitionTable.Companion.getActdefid(), entity.localId);
                instructionValues.put(ActivityInstructionTable.Companion.getValueColumn(), instructionHolder.getValue());
                database.insert(ActivityInstructionTable.Companion.getTableName(), null, instructionValues);
            }
        }
        return result;
    }
}
