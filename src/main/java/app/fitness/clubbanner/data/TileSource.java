package app.fitness.clubbanner.data;

import java.util.List;

/** Where the club home screen's tiles come from. */
public interface TileSource {
    h2.i<List<NavigationItem>> loadItems();
}
