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
        List<AchievementDefinition> results = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {
            AchievementDefinitionJsonModel jsonModel = list.get(i);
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

        // Every column is written on each call, so an update with these values overwrites null
        // strings as null rather than leaving them unchanged.
        values.put(AchievementDefinitionTable.getIdColumn(), achievementDefinition.id);
        values.put(AchievementDefinitionTable.getAchievedMessageColumn(), achievementDefinition.achievedMessage);
        // Hidden is stored as 1 or 0; fromCursor reads it back through the same column with
        // DataUtils.getBoolean.
        values.put(AchievementDefinitionTable.getHiddenColumn(), achievementDefinition.hidden ? 1 : 0);
        values.put(AchievementDefinitionTable.getNameColumn(), achievementDefinition.name);
        values.put(AchievementDefinitionTable.getUrlIdColumn(), achievementDefinition.urlId);
        values.put(AchievementDefinitionTable.getThumbColumn(), achievementDefinition.thumb);
        values.put(AchievementDefinitionTable.getPointsColumn(), achievementDefinition.points);
        values.put(AchievementDefinitionTable.getTypeColumn(), achievementDefinition.type);
        values.put(AchievementDefinitionTable.getHintColumn(), achievementDefinition.hint);

        return values;
    }

    @Override
    public AchievementDefinition fromCursor(Cursor cursor) throws InvalidCursorException {
        // Each column is looked up by name, so a missing column throws IllegalArgumentException
        // from getColumnIndexOrThrow instead of reading a wrong index.
        return new AchievementDefinition(
                cursor.getLong(cursor.getColumnIndexOrThrow(AchievementDefinitionTable.getIdColumn())),
                cursor.getString(cursor.getColumnIndexOrThrow(AchievementDefinitionTable.getNameColumn())),
                cursor.getString(cursor.getColumnIndexOrThrow(AchievementDefinitionTable.getUrlIdColumn())),
                cursor.getString(cursor.getColumnIndexOrThrow(AchievementDefinitionTable.getThumbColumn())),
                DataUtils.getBoolean(cursor, AchievementDefinitionTable.getHiddenColumn()),
                cursor.getInt(cursor.getColumnIndexOrThrow(AchievementDefinitionTable.getPointsColumn())),
                cursor.getString(cursor.getColumnIndexOrThrow(AchievementDefinitionTable.getTypeColumn())),
                cursor.getString(cursor.getColumnIndexOrThrow(AchievementDefinitionTable.getAchievedMessageColumn())),
                cursor.getString(cursor.getColumnIndexOrThrow(AchievementDefinitionTable.getHintColumn())));
    }
}
