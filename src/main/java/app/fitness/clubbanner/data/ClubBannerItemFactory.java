package app.fitness.clubbanner.data;

import java.util.List;

import app.profile.store.UserProfile;

/** The club's own home screen tiles: its visible navigation items, read through ClubBannerItemQuery. */
public final class ClubBannerItemFactory implements TileSource {
    public ClubBannerItemMapper itemFactory;
    public UserProfile userDetails;

    @Override
    public h2.i<List<NavigationItem>> loadItems() {
        ClubBannerItemQuery query = new ClubBannerItemQuery();
        query.userDetails = userDetails;
        query.mapper = itemFactory;
        return query.loadItems();
    }
}
