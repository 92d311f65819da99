/*
 * Reads the fields of one cardio activity row from a Cursor that carries both activity instance
 * and activity definition columns. Each getter looks its column up by name with
 * getColumnIndexOrThrow, so a query that lacks the column throws IllegalArgumentException rather
 * than returning a default. getThumbnailUrl dereferences thumbnailResolver, so that field has to
 * be assigned before the call.
 */
package app.activity.cardio.model;

import android.database.Cursor;

import app.image.loader.ImageLoader;
import app.image.loader.ThumbnailSize;
import app.workout.model.DatabaseConverter;
import app.db.activitydefinition.ActivityDefinitionTable;
import app.activity.sync.ActivityInstanceTable;
import app.workout.model.DataUtils;

public class CardioCursorMapper extends DatabaseConverter {
    public ImageLoader thumbnailResolver;

    public long getId(Cursor cursor) {
        return cursor.getLong(cursor.getColumnIndexOrThrow( ActivityInstanceTable.COMPANION.getId()));
    }

    public long getActivityDefId(Cursor cursor) {
        return cursor.getLong(cursor.getColumnIndexOrThrow( ActivityDefinitionTable.Companion.getActdefid()));
    }

    public String getName(Cursor cursor) {
        return cursor.getString(cursor.getColumnIndexOrThrow( ActivityDefinitionTable.Companion.getName()));
    }


    public int getActivityType(Cursor cursor) {
        return cursor.getInt(cursor.getColumnIndexOrThrow( ActivityDefinitionTable.Companion.getActivityType()));
    }

    public String getEquipment(Cursor cursor) {
        return cursor.getString(cursor.getColumnIndexOrThrow( ActivityDefinitionTable.Companion.getEquipment()));
    }

    public boolean isPro(Cursor cursor) {
        // Reads the column the workout editor's query selects (activitydef.pro).
        return DataUtils.getBoolean(cursor, "pro");
    }

    /**
     * The stored thumbnail value is not returned as is: it goes through buildThumbUrl with the
     * 180x180 activity size, so callers get a sized URL.
     */
    public String getThumbnailUrl(Cursor cursor) {
        return thumbnailResolver.buildThumbUrl(cursor.getString(cursor.getColumnIndexOrThrow( ActivityDefinitionTable.Companion.getThumbnail()))
                , ThumbnailSize.ACTIVITY_THUMB_180_180);
    }
}
