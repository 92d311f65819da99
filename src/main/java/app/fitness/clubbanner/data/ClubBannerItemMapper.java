/*
 * Turns one row of the navigation item table into a NavigationItem for a club banner. It reads the
 * label, picture, background color, app link and authentication method columns, and turns the
 * picture into a thumbnail URL through imageUrlProvider. Text shadow and alignment come from app
 * preferences rather than the row. imageUrlProvider must be assigned before fromCursor runs.
 */
package app.fitness.clubbanner.data;

import android.database.Cursor;
import android.text.TextUtils;

import app.core.BaseApplication;
import app.database.table.navigation.NavigationItemTable;
import app.image.loader.ImageLoader;
import app.image.loader.ThumbnailSize;
import app.util.CommonUtils;
import app.workout.model.DatabaseConverter;
import velrato.android.common.structure.data.db.InvalidCursorException;

public class ClubBannerItemMapper extends DatabaseConverter implements DatabaseConverter.CursorMapper {

    /**
     * Must be set before fromCursor is called, since each mapped row uses it.
     */
    public ImageLoader imageUrlProvider;

    @Override
    public Object fromCursor(Cursor cursor)
            throws InvalidCursorException {

        String label = cursor.getString(
                cursor.getColumnIndexOrThrow(NavigationItemTable.labelColumn()));

        String image = cursor.getString(
                cursor.getColumnIndexOrThrow(NavigationItemTable.pictureColumn()));

        // Replaces the stored picture value with a thumbnail URL at the club banner size.
        image = imageUrlProvider.buildThumbUrl(image, ThumbnailSize.CLUB_IMAGE_300_120);

        String color = cursor.getString(
                cursor.getColumnIndexOrThrow(NavigationItemTable.backgroundColorColumn()));

        // Stored colors are prefixed with a hash, so "FF0000" becomes "#FF0000". A null or empty
        // value falls back to "#00000000", which is fully transparent in ARGB notation.
        if (!TextUtils.isEmpty(color)) {
            color = CommonUtils.concat("#", color);
        } else {
            color = "#00000000";
        }

        String targetUrl = cursor.getString(
                cursor.getColumnIndexOrThrow(NavigationItemTable.appLinkColumn()));

        String authenticationMethod = cursor.getString(
                cursor.getColumnIndexOrThrow(NavigationItemTable.authenticationMethodColumn()));

        // Read from preferences, so every row mapped gives the same shadow and alignment. The
        // defaults are shadow on and centered text.
        boolean textShadowEnabled = BaseApplication.AppPreferences.getBoolean("primary_club.text_shadow_enabled", true);
        String textAlignmentAsString = BaseApplication.AppPreferences.sharedPreferences.getString("primary_club.horizontal_text_alignment", "center");
        NavigationItem.TextAlignment textAlignment = NavigationItem.TextAlignment.Companion.fromValue(textAlignmentAsString);

        return new NavigationItem(label, image, color, targetUrl, authenticationMethod,
                textShadowEnabled, textAlignment, 0);
    }
}
