/*
 * Turns an emitted banner list into the full home screen row list using HomeScreenItemFactory:
 * header first, then feature tiles, then a banner row when banners exist.
 */
package app.fitness.clubbanner.data;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import rx.functions.Func1;

public final class HomeScreenItemsMapper<T, R> implements Func1<T, R> {
	@Override
	public Object call(Object object) {
		List banners = (List) object;
		List items = new ArrayList<>();
		items.add(itemFactory.createHeaderItem());
		items.addAll(itemFactory.createFeatureItems());
		// The null check runs after the header and tiles are built, so a null banner list still
		// makes those factory calls before it throws.
		Intrinsics.checkNotNull(banners, "banners");
		if (!banners.isEmpty()) {
			items.add(itemFactory.createBannerItem(banners));
		}
		// hasBanners is updated only after the list is built, so it reflects this emission.
		itemFactory.hasBanners = !banners.isEmpty();
		return items;
	}

	public HomeScreenItemsMapper(HomeScreenItemFactory homeScreenItemFactory) {
		super();
		this.itemFactory = homeScreenItemFactory;
	}

	public final HomeScreenItemFactory itemFactory;
}
