/*
 * Reads the primary club's home screen look from the app preferences and assembles the list rows:
 * header, then tiles, then an optional banner row. HomeScreenCombiner calls buildItems and records
 * in hasBanners whether any banner came in. primaryColor must be set before getBackgroundColor is
 * called.
 */
package app.fitness.clubbanner.data;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.adapter.ListItem;
import static app.core.BaseApplication.AppPreferences;
import app.theme.color.ColorProvider;
import app.theme.color.PrimaryColor;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class HomeScreenBuilder {
	public PrimaryColor primaryColor;
	public TileSource tileSource;
	public HomeBannerSource bannerSource;
	public boolean hasBanners;

	public final int getBackgroundColor() {
		// The preference holds the colour without '#', so one is prefixed; an unset value yields
		// just "#". That string and the primary colour both go to ViewUtils.parseColor.
		String str = new StringBuilder().append('#').append(AppPreferences.prefs.getString("primary_club.welteren_background_color", "")).toString();
		ColorProvider colorProvider = primaryColor;
		if (colorProvider == null) {
			Intrinsics.throwUninitializedPropertyAccessException("primaryColor");
			throw null;
		}
		return ViewUtils.parseColor(str, colorProvider.getColor());
	}

	public final String getBackgroundImage() {
		String string = AppPreferences.prefs.getString("primary_club.background_image", "");
		Intrinsics.checkNotNull(string, "prefs.getString(PREFS_PR\u2026CHS_BACKGROUND_IMAGE, \"\")");
		return string;
	}

	public final int getBackgroundOverlayColor() {
		return ViewUtils.parseColor(new StringBuilder().append('#').append(AppPreferences.prefs.getString("primary_club.background_overlay_color", "")).toString(), 0);
	}

	public final float getBackgroundOverlayOpacity() {
		// NaN as the default lets a caller tell an unset opacity from a stored 0 by testing
		// Float.isNaN.
		return AppPreferences.prefs.getFloat("primary_club.background_overlay_opacity", Float.NaN);
	}

	public final int getItemsPerRow() {
		// Two tiles per row unless the club stored another count.
		return AppPreferences.getInt("primary_club.items_per_row", 2);
	}

	public final boolean useBackgroundImage() {
		return AppPreferences.getBoolean("primary_club.use_background_image", false);
	}

	public final List<ListItem> buildItems(List<CustomHomeScreenItemsDependencies> tiles, List<Banner> banners) {
		List<ListItem> items = new ArrayList<>();
		// An unset header type reads as "", which fromType maps to NONE.
		String headerType = AppPreferences.prefs.getString("primary_club.header_background_type", "");
		String logo = AppPreferences.prefs.getString("primary_club.logo", "");
		Intrinsics.checkNotNull(logo, "prefs.getString(PREFS_PRIMARY_CLUB_LOGO, \"\")");
		String logoBackground = AppPreferences.prefs.getString("primary_club.logo_bg", "");
		HomeScreenHeaderItem.BackgroundType.Lookup lookup = HomeScreenHeaderItem.BackgroundType.Companion;
		Intrinsics.checkNotNull(headerType, "headerType");
		HomeScreenHeaderItem.BackgroundType type = lookup.fromType(headerType);
		items.add(new HomeScreenHeaderItem(logo, logoBackground, type));
		items.addAll(tiles);
		// The banner row is added only when there is at least one banner. It gets its own copy
		// from toMutableList, so later changes to the caller's list do not reach it.
		if (!banners.isEmpty()) {
			List bannerCopy = CollectionsKt.toMutableList((Collection) banners);
			items.add(new BannerListItem(bannerCopy));
		}
		return items;
	}
}
