package app.fitness.clubbanner.data;

import h2.r.q;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class HomeScreenItemsMapper<T, R> implements q<T, R> {
	@Override
	public Object call(Object object) {
		List banners = (List) object;
		List items = new ArrayList<>();
		items.add(itemFactory.createHeaderItem());
		items.addAll(itemFactory.createFeatureItems());
		Intrinsics.checkNotNull(banners, "banners");
		if (!banners.isEmpty()) {
			items.add(itemFactory.createBannerItem(banners));
		}
		itemFactory.hasBanners = !banners.isEmpty();
		return items;
	}

	public HomeScreenItemsMapper(HomeScreenItemFactory homeScreenItemFactory) {
		super();
		this.itemFactory = homeScreenItemFactory;
	}

	public final HomeScreenItemFactory itemFactory;
}
