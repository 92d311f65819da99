/*
 * Joins a tile list and a banner list into the final home screen rows through HomeScreenBuilder,
 * as the RxJava Func2 used where the two streams are combined.
 */
package app.fitness.clubbanner.data;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import rx.functions.Func2;

public final class HomeScreenCombiner<T1, T2, R> implements Func2<T1, T2, R> {
	public HomeScreenCombiner(HomeScreenBuilder builder) {
		super();
		this.builder = builder;
	}

	public final HomeScreenBuilder builder;

	@Override
	public Object call(Object object, Object object2) {
		List tiles = (List) object;
		List banners = (List) object2;
		HomeScreenBuilder homeScreenBuilder = this.builder;
		Intrinsics.checkNotNull(banners, "banners");
		// hasBanners is set before the rows are built; a null banners or tiles argument throws at
		// its checkNotNull.
		homeScreenBuilder.hasBanners = !banners.isEmpty();
		HomeScreenBuilder homeScreenBuilder2 = this.builder;
		Intrinsics.checkNotNull(tiles, "tiles");
		return homeScreenBuilder2.buildItems(tiles, banners);
	}
}
