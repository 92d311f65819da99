/*
 * Holds a club's home screen styling values as read from JSON, each filled from the snake_case key
 * in its annotation. The text fields and the opacity stay null when their key is absent.
 */
package velrato.android.common.structure.domain.api.clubsettings.jsonmodel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import app.paging.json.JsonModel;

@JsonObject
public class CustomHomeScreenSettingsJsonModel implements JsonModel {

    @JsonField(name = "background_color")
    public String backgroundColor;

    @JsonField(name = "background_image")
    public String backgroundImage;

    @JsonField(name = "background_overlay_color")
    public String backgroundOverlayColor;

    /**
     * Boxed so that a missing or null opacity stays null instead of reading as 0.
     */
    @JsonField(name = "background_overlay_opacity")
    public Float backgroundOverlayOpacity;

    @JsonField(name = "header_background_type")
    public String headerBackgroundType;

    @JsonField(name = "homescreen_items_shape")
    public String homescreenItemsShape;

    @JsonField(name = "homescreen_tile_border_color")
    public String homescreenTileBorderColor;

    @JsonField(name = "horizontal_text_alignment")
    public String horizontalTextAlignment;

    /**
     * This field and the two flags below are primitives, so they default to 0 and false when the
     * key is absent, and the mapper always writes them out.
     */
    @JsonField(name = "items_per_row")
    public int itemsPerRow;

    @JsonField(name = "text_shadow_enabled")
    public boolean textShadowEnabled;

    @JsonField(name = "use_background_image")
    public boolean useBackgroundImage;
}
