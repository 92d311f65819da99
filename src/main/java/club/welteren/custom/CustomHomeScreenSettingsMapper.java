/*
 * Converts a club's custom home screen settings between a database row, ContentValues for writing
 * that row, and the JSON settings model. fromCursor and toContentValues use the same twelve column
 * names, so a row written by one is read back by the other. fromJsonModel takes the club id as a
 * separate argument, which ClubAppSettingsMapper supplies from the enclosing settings model.
 */
package club.welteren.custom;

import android.content.ContentValues;
import android.database.Cursor;

import velrato.android.common.structure.data.db.InvalidCursorException;
import velrato.android.common.structure.domain.api.clubsettings.jsonmodel.CustomHomeScreenSettingsJsonModel;

import app.workout.model.DataUtils;
import app.workout.model.DatabaseConverter;
import app.android.common.structure.domain.db.homescreen.CustomHomeScreenColumns;

public class CustomHomeScreenSettingsMapper extends DatabaseConverter implements DatabaseConverter.CursorMapper, DatabaseConverter.ModelHolder<CustomHomeScreenSettings> {
    @Override
    public Object fromCursor(Cursor cursor) throws InvalidCursorException {
        CustomHomeScreenColumns.clubId();
        // Every column lookup uses getColumnIndexOrThrow, so a cursor missing any of the twelve
        // columns throws IllegalArgumentException before a settings object is built.
        long clubId = cursor.getLong(cursor.getColumnIndexOrThrow("club_id"));
        CustomHomeScreenColumns.backgroundColor();
        String backgroundColor = cursor.getString(cursor.getColumnIndexOrThrow("background_color"));
        CustomHomeScreenColumns.itemsPerRow();
        int itemsPerRow = cursor.getInt(cursor.getColumnIndexOrThrow("items_per_row"));
        CustomHomeScreenColumns.horizontalTextAlignment();
        String horizontalTextAlignment = cursor.getString(cursor.getColumnIndexOrThrow("horizontal_text_alignment"));
        CustomHomeScreenColumns.textShadowEnabled();
        boolean textShadowEnabled = DataUtils.getBoolean(cursor, "text_shadow_enabled");
        CustomHomeScreenColumns.shape();
        String shape = cursor.getString(cursor.getColumnIndexOrThrow("shape"));
        CustomHomeScreenColumns.headerBackgroundType();
        String headerBackgroundType = cursor.getString(cursor.getColumnIndexOrThrow("header_background_type"));
        CustomHomeScreenColumns.useBackgroundImage();
        // Read with the same helper as textShadowEnabled, then held in a Boolean to fit the
        // constructor's boxed parameter.
        Boolean useBackgroundImage = DataUtils.getBoolean(cursor, "use_background_image");
        CustomHomeScreenColumns.backgroundImage();
        String backgroundImage = cursor.getString(cursor.getColumnIndexOrThrow("background_image"));
        CustomHomeScreenColumns.backgroundOverlayColor();
        String backgroundOverlayColor = cursor.getString(cursor.getColumnIndexOrThrow("background_overlay_color"));
        CustomHomeScreenColumns.backgroundOverlayOpacity();
        // getFloat returns a primitive float, which is boxed into the Float the constructor takes.
        Float backgroundOverlayOpacity = cursor.getFloat(cursor.getColumnIndexOrThrow("background_overlay_opacity"));
        CustomHomeScreenColumns.tileBorderColor();
        String tileBorderColor = cursor.getString(cursor.getColumnIndexOrThrow("tile_border_color"));
        // The argument order must follow the constructor: shape fills the homeScreenItemsShape
        // slot, after textShadowEnabled and before headerBackgroundType.
        return new CustomHomeScreenSettings(clubId, backgroundColor, itemsPerRow, horizontalTextAlignment, textShadowEnabled, shape, headerBackgroundType, useBackgroundImage, backgroundImage, backgroundOverlayColor, backgroundOverlayOpacity, tileBorderColor);
    }

    public ContentValues toContentValues(CustomHomeScreenSettings customHomeScreenSettings) {
        ContentValues contentValues = new ContentValues();
        CustomHomeScreenColumns.clubId();
        contentValues.put("club_id", Long.valueOf(customHomeScreenSettings.clubId));
        CustomHomeScreenColumns.backgroundColor();
        contentValues.put("background_color", customHomeScreenSettings.backgroundColor);
        CustomHomeScreenColumns.itemsPerRow();
        contentValues.put("items_per_row", Integer.valueOf(customHomeScreenSettings.itemsPerRow));
        CustomHomeScreenColumns.horizontalTextAlignment();
        contentValues.put("horizontal_text_alignment", customHomeScreenSettings.horizontalTextAlignment);
        CustomHomeScreenColumns.textShadowEnabled();
        // Booleans are written as the integers 1 and 0, so true is stored as 1.
        contentValues.put("text_shadow_enabled", Integer.valueOf(customHomeScreenSettings.textShadowEnabled ? 1 : 0));
        CustomHomeScreenColumns.shape();
        contentValues.put("shape", customHomeScreenSettings.homeScreenItemsShape);
        CustomHomeScreenColumns.headerBackgroundType();
        contentValues.put("header_background_type", customHomeScreenSettings.headerBackgroundType);
        CustomHomeScreenColumns.useBackgroundImage();
        // Unboxes useBackgroundImage, so the settings object must carry a non-null value here or
        // this line throws NullPointerException.
        contentValues.put("use_background_image", Integer.valueOf(customHomeScreenSettings.useBackgroundImage.booleanValue() ? 1 : 0));
        CustomHomeScreenColumns.backgroundImage();
        contentValues.put("background_image", customHomeScreenSettings.backgroundImage);
        CustomHomeScreenColumns.backgroundOverlayColor();
        contentValues.put("background_overlay_color", customHomeScreenSettings.backgroundOverlayColor);
        CustomHomeScreenColumns.backgroundOverlayOpacity();
        // Opacity is put as a Float, so a null value is written as a null column value.
        contentValues.put("background_overlay_opacity", customHomeScreenSettings.backgroundOverlayOpacity);
        CustomHomeScreenColumns.tileBorderColor();
        contentValues.put("tile_border_color", customHomeScreenSettings.tileBorderColor);
        return contentValues;
    }

    public CustomHomeScreenSettings fromJsonModel(CustomHomeScreenSettingsJsonModel customHomeScreenSettingsJsonModel, long clubId) {
        // Copies fields by position from the JSON model, where two names differ from the settings
        // names: homescreenItemsShape and homescreenTileBorderColor. No defaults or checks are
        // applied, so whatever the JSON model holds, including null strings, ends up in the
        // settings object.
        return new CustomHomeScreenSettings(clubId, customHomeScreenSettingsJsonModel.backgroundColor, customHomeScreenSettingsJsonModel.itemsPerRow, customHomeScreenSettingsJsonModel.horizontalTextAlignment, customHomeScreenSettingsJsonModel.textShadowEnabled, customHomeScreenSettingsJsonModel.homescreenItemsShape, customHomeScreenSettingsJsonModel.headerBackgroundType, customHomeScreenSettingsJsonModel.useBackgroundImage, customHomeScreenSettingsJsonModel.backgroundImage, customHomeScreenSettingsJsonModel.backgroundOverlayColor, customHomeScreenSettingsJsonModel.backgroundOverlayOpacity, customHomeScreenSettingsJsonModel.homescreenTileBorderColor);
    }
}
