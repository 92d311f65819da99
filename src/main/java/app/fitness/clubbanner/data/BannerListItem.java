/*
 * Wraps a list of banners as one row of the home screen list, which goes after the header and
 * tiles. A null list makes the constructor throw.
 */
package app.fitness.clubbanner.data;

import java.util.List;

import app.adapter.ListItem;

import kotlin.jvm.internal.Intrinsics;

public final class BannerListItem implements ListItem {
	public BannerListItem(List<Banner> banners) {
		if (banners == null) {
			Intrinsics.checkNotNullParameter(null, "banners");
			throw null;
		}
		this.banners = banners;
	}

	public final List<Banner> banners;

	public final List<Banner> getBanners() {
		return banners;
	}

	@Override
	public long getItemId() {
		return 0;
	}

	@Override
	public int getViewType() {
		// Integer.MAX_VALUE - 2 keeps this row's view type apart from the header item's
		// Integer.MAX_VALUE.
		return Integer.MAX_VALUE - 2;
	}
}
