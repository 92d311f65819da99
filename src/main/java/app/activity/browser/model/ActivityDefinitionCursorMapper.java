/*
 * Turns the current cursor row of activity definition data into an ActivityDefinitionItem. Each
 * column is read by its literal name, and the thumbnail name goes through the image loader to
 * become a 180x180 URL. The activity type picks a placeholder image. The cursor must already sit
 * on a row, because the mapper never moves it.
 */
package app.activity.browser.model;

import android.database.Cursor;

import app.workout.model.DataUtils;
import app.workout.model.DatabaseConverter;
import app.db.activitydefinition.ActivityDefinitionTable;
import app.image.loader.ImageLoader;
import app.image.loader.ThumbnailSize;
import app.res.strings.DrawableIds;

import velrato.android.common.structure.data.db.InvalidCursorException;

public class ActivityDefinitionCursorMapper extends DatabaseConverter implements DatabaseConverter.CursorMapper {

    /**
     * Must be assigned before fromCursor runs, because it is dereferenced for every row.
     */
    public ImageLoader thumbnailResolver;

    @Override
    public Object fromCursor(Cursor cursor) throws InvalidCursorException {
        // The column-name getters on the table companion return values that are not used here; the
        // lookups use literal column names.
        ActivityDefinitionTable.Companion.getActdefid();
        // getColumnIndexOrThrow throws IllegalArgumentException if the query did not select this
        // column.
        long activityDefinitionId = cursor.getLong(cursor.getColumnIndexOrThrow("actdefid"));

        ActivityDefinitionTable.Companion.getThumbnail();
        String thumbnail = cursor.getString(cursor.getColumnIndexOrThrow("thumbnail"));
        String thumbUrl = thumbnailResolver.buildThumbUrl(thumbnail, ThumbnailSize.ACTIVITY_THUMB_180_180);

        ActivityDefinitionTable.Companion.getActivityType();
        int activityType = cursor.getInt(cursor.getColumnIndexOrThrow("activitytype"));
        // Type 0 gives the cardio placeholder; any other value, such as 1, gives the strength
        // placeholder.
        int placeholder = activityType == 0 ? DrawableIds.ic_activity_default_thumb_cardio : DrawableIds.ic_activity_default_thumb_strength;

        ActivityDefinitionTable.Companion.getName();
        String name = cursor.getString(cursor.getColumnIndexOrThrow("name"));

        ActivityDefinitionTable.Companion.getMuscPrim();
        String primaryMuscle = cursor.getString(cursor.getColumnIndexOrThrow("musc_prim"));

        ActivityDefinitionTable.Companion.getEquipment();
        String equipment = cursor.getString(cursor.getColumnIndexOrThrow("equipment"));

        ActivityDefinitionTable.Companion.getBlankColumn3();
        // The pro flag is read by column name through DataUtils, which turns the stored value into
        // a boolean.
        boolean hasProAnimation = DataUtils.getBoolean(cursor, "pro");

        return new ActivityDefinitionItem(activityDefinitionId, thumbUrl, placeholder, name, primaryMuscle, equipment, hasProAnimation);
    }
}
