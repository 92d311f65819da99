/*
 * Converts a user's achievement progress between server JSON, ContentValues and Cursor rows, in
 * the same three directions as the definition mapper. The achieved time changes unit on the way:
 * JSON supplies seconds and is read with Timestamp.fromSeconds, while the table holds the value of
 * getMillis and is read back with Timestamp.fromMillis.
 */
package app.achievements.instance;

import android.content.ContentValues;
import android.database.Cursor;

import velrato.android.common.structure.data.db.InvalidCursorException;
import velrato.android.common.structure.domain.api.achievementinstance.jsonmodel.AchievementInstanceJsonModel;

import app.workout.model.DataUtils;
import app.workout.model.DatabaseConverter;
import app.fitness.units.Timestamp;
import app.achievement.instance.AchievementInstanceTable;

import java.util.ArrayList;
import java.util.List;

public class AchievementInstanceMapper extends DatabaseConverter implements DatabaseConverter.ListMapper<AchievementInstanceJsonModel, AchievementInstance>,
        DatabaseConverter.ModelHolder<AchievementInstance>, DatabaseConverter.CursorMapper<AchievementInstance> {

    @Override
    public List<AchievementInstance> convertAll(List<AchievementInstanceJsonModel> list) {
        List<AchievementInstance> results = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {
            AchievementInstanceJsonModel jsonModel = list.get(i);
            AchievementInstance achievementInstance;
            Timestamp time = Timestamp.fromSeconds(jsonModel.timestampAchieved);

            // deleted is true only when the JSON value is exactly 1; viewed always starts false,
            // as the JSON model is not read for it.
            achievementInstance = new AchievementInstance(jsonModel.achId, jsonModel.progress, jsonModel.deleted == 1,
                    time, false);

            results.add(achievementInstance);
        }

        return results;
    }

    @Override public ContentValues toContentValues(AchievementInstance achievementInstance) {
        ContentValues values = new ContentValues();
        // timestampAchieved must be set, or the getMillis call below throws NullPointerException.
        Timestamp time = achievementInstance.timestampAchieved;

        values.put(AchievementInstanceTable.Companion.getIdColumn(), achievementInstance.achId);
        values.put(AchievementInstanceTable.Companion.getProgressColumn(), achievementInstance.progress);
        values.put(AchievementInstanceTable.Companion.getDeletedColumn(), achievementInstance.deleted ? 1 : 0);
        values.put(AchievementInstanceTable.Companion.getTimestampAchievedColumn(), time.getMillis());
        // The viewed key is only put when true, so an update with these values leaves a stored
        // viewed flag as it is instead of resetting it to 0.
        if (achievementInstance.viewed) {
            values.put(AchievementInstanceTable.Companion.getViewedColumn(), 1);
        }

        return values;
    }

    @Override public AchievementInstance fromCursor(Cursor cursor) throws InvalidCursorException {
        // Reads the cursor's current row; the columns looked up through getColumnIndexOrThrow make
        // it throw IllegalArgumentException when one is missing from the query.
        return new AchievementInstance(
                cursor.getLong(cursor.getColumnIndexOrThrow(AchievementInstanceTable.Companion.getIdColumn())),
                cursor.getInt(cursor.getColumnIndexOrThrow(AchievementInstanceTable.Companion.getProgressColumn())),
                DataUtils.getBoolean(cursor, AchievementInstanceTable.Companion.getDeletedColumn()),
                Timestamp.fromMillis(cursor.getLong(cursor.getColumnIndexOrThrow(AchievementInstanceTable.Companion.getTimestampAchievedColumn()))),
                DataUtils.getBoolean(cursor, AchievementInstanceTable.Companion.getViewedColumn())
        );
    }
}
