/*
 * Carries a club's app settings as read from JSON: a numeric club id, an optional home screen
 * styling block and a list of navigation items. Each field is read from the snake_case key named
 * in its annotation.
 */
package velrato.android.common.structure.domain.api.clubsettings.jsonmodel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import app.paging.json.JsonModel;

import java.util.List;

@JsonObject
public class ClubAppSettingsJsonModel implements JsonModel {

    @JsonField(name = "club_id")
    public long clubId;

    @JsonField(name = "custom_homescreen_settings")
    public CustomHomeScreenSettingsJsonModel customHomeScreenSettings;

    @JsonField(name = "navigation_items")
    public List<NavigationItemJsonModel> navigationItems;
}
