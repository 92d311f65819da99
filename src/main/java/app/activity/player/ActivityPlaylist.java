/*
 * Holds the ordered playlist items and a mutable position into them, which the controller advances
 * directly.
 */
package app.activity.player;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityPlaylist {
    public final List<ActivityPlaylistItem> items;
    public int position;
    
    public ActivityPlaylist(List<? extends ActivityPlaylistItem> playerItems, int position) {
        if (playerItems == null) {
            Intrinsics.checkNotNullParameter(null, "playerItems");
            throw null;
        }
        this.position = position;
        this.items = (List<ActivityPlaylistItem>) playerItems;
    }
    
    /**
     * Throws IndexOutOfBoundsException when position lies outside the list, including for an empty
     * list; the constructor does not check it.
     */
    public final ActivityPlaylistItem getCurrentItem() {
        return this.items.get(this.position);
    }
}
