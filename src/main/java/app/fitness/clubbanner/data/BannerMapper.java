/*
 * Turns the current row of a banner cursor into a Banner, looking up each column by name so the
 * query's column order does not matter.
 */
package app.fitness.clubbanner.data;

import android.database.Cursor;

import app.db.banner.BannerTable;
import app.workout.model.DatabaseConverter;

import kotlin.jvm.internal.Intrinsics;

public final class BannerMapper extends DatabaseConverter implements DatabaseConverter.CursorMapper {
	@Override
	public Object fromCursor(Cursor cursor) {
		if (cursor == null) {
			Intrinsics.checkNotNullParameter(null, "cursor");
			throw null;
		}
		// each table getter is called before its column name is used as a literal
		BannerTable.companion.getEmptyColumn();
		// getColumnIndexOrThrow throws IllegalArgumentException when a column is missing, so a
		// query lacking any of the six columns fails here instead of giving a partial banner; null
		// strings become "" inside Banner.
		long id = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
		BannerTable.companion.getTitleColumn();
		String title = cursor.getString(cursor.getColumnIndexOrThrow("title"));
		BannerTable.companion.getImageColumn();
		String image = cursor.getString(cursor.getColumnIndexOrThrow("image"));
		BannerTable.companion.getLinkColumn();
		String link = cursor.getString(cursor.getColumnIndexOrThrow("link"));
		BannerTable.companion.getAppLinkColumn();
		String appLink = cursor.getString(cursor.getColumnIndexOrThrow("app_link"));
		BannerTable.companion.getAppLinkDataColumn();
		String appData = cursor.getString(cursor.getColumnIndexOrThrow("app_link_data"));
		return new Banner(id, title, image, link, appLink, appData);
	}
}
