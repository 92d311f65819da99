/*
 * Describes the header row of the home screen: the club logo URL, an optional background URL and
 * how the background is drawn. BackgroundType.Lookup.fromType maps the stored header type string
 * to a constant, and both HomeScreenBuilder and HomeScreenItemFactory use it.
 */
package app.fitness.clubbanner.data;

import app.adapter.ListItem;
import app.club.ClubFeatureFlags;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HomeScreenHeaderItem implements ListItem {
	public HomeScreenHeaderItem() {
		// Default header: empty logo, no background URL, type NONE.
		this("", null, BackgroundType.NONE);
	}

	public HomeScreenHeaderItem(String logoUrl, String backgroundUrl, BackgroundType type) {
		if (logoUrl == null) {
			Intrinsics.checkNotNullParameter(null, "logoUrl");
			throw null;
		}
		if (type == null) {
			Intrinsics.checkNotNullParameter(null, "type");
			throw null;
		}
		this.logoUrl = logoUrl;
		this.backgroundUrl = backgroundUrl;
		this.type = type;
		this.clubFeatures = new ClubFeatureFlags();
	}

	final public ClubFeatureFlags clubFeatures;

	final public String backgroundUrl;

	final public String logoUrl;

	final public BackgroundType type;

	public final String getLogoUrl() {
		return logoUrl;
	}

	@Override
	final public long getItemId() {
		return 0;
	}

	@Override
	final public int getViewType() {
		// Integer.MAX_VALUE is the header's view type, kept apart from the banner row's
		// Integer.MAX_VALUE - 2.
		return Integer.MAX_VALUE;
	}

	public enum BackgroundType {
		COLOR("color"), IMAGE("image"), NONE("");

		final static public Lookup Companion = new Lookup(null);
		public final String type;

		BackgroundType(String value) {
			this.type = value;
		}

		public final String getType() {
			return this.type;
		}

		final static public class Lookup {
			public Lookup(DefaultConstructorMarker marker) {
			}

			// unknown types fall back to COLOR
			final public HomeScreenHeaderItem.BackgroundType fromType(String type) {
				// Matching is exact and case-sensitive against each constant's type. "image" gives
				// IMAGE, and "" gives NONE because NONE's type is empty. "Image" matches nothing
				// and takes the fallback.
				HomeScreenHeaderItem.BackgroundType match = null;
				if (type == null) {
					Intrinsics.checkNotNullParameter(null, "type");
					throw null;
				}
				for (HomeScreenHeaderItem.BackgroundType candidate : HomeScreenHeaderItem.BackgroundType.values()) {
					if (Intrinsics.areEqual((Object) candidate.getType(), (Object) type)) {
						match = candidate;
						break;
					}
				}
				return match == null ? HomeScreenHeaderItem.BackgroundType.COLOR : match;
			}
		}
	}
}
