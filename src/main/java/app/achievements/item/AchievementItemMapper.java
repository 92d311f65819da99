/*
 * Builds an AchievementItem from one joined row by letting the instance and definition mappers
 * read the same cursor position.
 */
package app.achievements.item;

import android.database.Cursor;

import app.workout.model.DatabaseConverter;
import app.achievements.definition.AchievementDefinition;
import app.achievements.definition.AchievementDefinitionMapper;
import app.achievements.instance.AchievementInstance;
import app.achievements.instance.AchievementInstanceMapper;

import velrato.android.common.structure.data.db.InvalidCursorException;

public class AchievementItemMapper extends DatabaseConverter implements DatabaseConverter.CursorMapper {

    /**
     * Both mappers must be assigned before fromCursor runs; they start null, so an unset one
     * throws NullPointerException.
     */
    public AchievementInstanceMapper instanceMapper;
    public AchievementDefinitionMapper definitionMapper;

    @Override public Object fromCursor(Cursor cursor) throws InvalidCursorException {
        // The query must select both the instance and the definition columns.
        AchievementInstance instance = instanceMapper.fromCursor(cursor);
        AchievementDefinition definition = definitionMapper.fromCursor(cursor);

        return new AchievementItem(instance, definition);
    }

}
