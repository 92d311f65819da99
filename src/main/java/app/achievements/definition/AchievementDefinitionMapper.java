/*
 * Converts achievement definitions between three forms: server JSON models, ContentValues for
 * writing a table row, and the current row of a Cursor. convertAll builds definitions from a JSON
 * list, toContentValues flattens one definition into values keyed by column name, and fromCursor
 * rebuilds one from a row. Both database directions take column names from
 * AchievementDefinitionTable's companion, so a written row reads back under the same keys.
 */
package app.achievements.definition;

import android.content.ContentValues;
import android.database.Cursor;

import velrato.android.common.structure.data.db.InvalidCursorException;
import velrato.android.common.structure.domain.api.achievementdefinition.jsonmodel.AchievementDefinitionJsonModel;

import app.workout.model.DataUtils;
import app.workout.model.DatabaseConverter;
import app.achievement.definition.AchievementDefinitionTable;

import java.util.ArrayList;
import java.util.List;

public class AchievementDefinitionMapper extends DatabaseConverter
        implements DatabaseConverter.ModelHolder<AchievementDefinition>, DatabaseConverter.ListMapper<AchievementDefinitionJsonModel, AchievementDefinition>,
        DatabaseConverter.CursorMapper<AchievementDefinition> {

    @Override
    public List<AchievementDefinition> convertAll(List<AchievementDefinitionJsonModel> list) {
        // Output keeps input order; an empty input list gives an empty result.
        List<AchievementDefinition> results = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {
            AchievementDefinitionJsonModel jsonModel = list.get(i);
            // The JSON id is a string parsed to long, so a null or non-numeric id throws
            // NumberFormatException and ends the whole conversion. hidden is true only for exactly
            // 1, so 0 and 2 both give false.
            results.add(
                    new AchievementDefinition(
                            Long.parseLong(jsonModel.achievementId),
                            jsonModel.name,
                            jsonModel.urlId,
                            jsonModel.thumb,
                            jsonModel.hidden == 1,
                            jsonModel.points,
                            jsonModel.type,
                            jsonModel.achievedMessage,
                            jsonModel.hint
                    )
            );
        }

        return results;
    }

    @Override public ContentValues toContentValues(AchievementDefinition achievementDefinition) {
        ContentValues values = new ContentValues();

        values.put(AchievementDefinitionTable.Companion.getIdColumn(), achievementDefinition.id);
        // Written as is; when the definition came through the constructor it is never null, since
        // null becomes an empty string there.
        values.put(AchievementDefinitionTable.Companion.getAchievedMessageColumn(), achievementDefinition.achievedMessage);
        // The boolean is stored as 1 or 0, and fromCursor reads it back through
        // DataUtils.getBoolean.
        values.put(AchievementDefinitionTable.Companion.getHiddenColumn(), achievementDefinition.hidden ? 1 : 0);
        values.put(AchievementDefinitionTable.Companion.getNameColumn(), achievementDefinition.name);
        values.put(AchievementDefinitionTable.Companion.getUrlIdColumn(), achievementDefinition.urlId);
        values.put(AchievementDefinitionTable.Companion.getThumbColumn(), achievementDefinition.thumb);
        values.put(AchievementDefinitionTable.Companion.getPointsColumn(), achievementDefinition.points);
        values.put(AchievementDefinitionTable.Companion.getTypeColumn(), achievementDefinition.type);
        values.put(AchievementDefinitionTable.Companion.getHintColumn(), achievementDefinition.hint);

        return values;
    }

    @Override
    public AchievementDefinition fromCursor(Cursor cursor) throws InvalidCursorException {
        // Reads the cursor's current row, so the caller must first move the cursor onto one;
        // getColumnIndexOrThrow throws IllegalArgumentException when a column is missing, so the
        // query must select every definition column looked up here.
        return new AchievementDefinition(
                cursor.getLong(cursor.getColumnIndexOrThrow(AchievementDefinitionTable.Companion.getIdColumn())),
                cursor.getString(cursor.getColumnIndexOrThrow(AchievementDefinitionTable.Companion.getNameColumn())),
                cursor.getString(cursor.getColumnIndexOrThrow(AchievementDefinitionTable.Companion.getUrlIdColumn())),
                cursor.getString(cursor.getColumnIndexOrThrow(AchievementDefinitionTable.Companion.getThumbColumn())),
                DataUtils.getBoolean(cursor, AchievementDefinitionTable.Companion.getHiddenColumn()),
                cursor.getInt(cursor.getColumnIndexOrThrow(AchievementDefinitionTable.Companion.getPointsColumn())),
                cursor.getString(cursor.getColumnIndexOrThrow(AchievementDefinitionTable.Companion.getTypeColumn())),
                cursor.getString(cursor.getColumnIndexOrThrow(AchievementDefinitionTable.Companion.getAchievedMessageColumn())),
                cursor.getString(cursor.getColumnIndexOrThrow(AchievementDefinitionTable.Companion.getHintColumn())));
    }
}
