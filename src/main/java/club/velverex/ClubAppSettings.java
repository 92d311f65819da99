/*
 * Groups a club's custom home screen settings and navigation items under the club's id.
 */
package club.velverex;

import velrato.android.common.structure.domain.model.club.navigationitem.NavigationItem;

import club.welteren.custom.CustomHomeScreenSettings;

import java.util.ArrayList;
import java.util.List;

public class ClubAppSettings {
    public final long clubId;
    public final CustomHomeScreenSettings customHomeScreen;
    public final List<NavigationItem> navigationItems;

    public ClubAppSettings(long clubId, CustomHomeScreenSettings customHomeScreenSettings, List<NavigationItem> list) {
        this.clubId = clubId;
        this.customHomeScreen = customHomeScreenSettings;
        // A null list is replaced by an empty one, so navigationItems is never null; a non-null
        // list is stored as given.
        if (list == null) {
            list = new ArrayList();
        }
        this.navigationItems = list;
    }
}
