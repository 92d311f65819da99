/*
 * Holds the custom home screen settings table name and its column names as strings, so every query
 * and mapper uses the same spelling. The table name is reached through the shared Companion
 * instance and the column names through static methods.
 */
package app.android.common.structure.domain.db.homescreen;

/**
 * Names of the custom home screen settings table and its columns.
 */
public final class CustomHomeScreenColumns {
    /**
     * The one shared instance; callers read the table name as
     * CustomHomeScreenColumns.Companion.getTABLE_NAME().
     */
    public static final Companion Companion = new Companion();

    /**
     * Private, so the class is never instantiated.
     */
    private CustomHomeScreenColumns() {
    }

    public static String clubId() { return "club_id"; }
    public static String backgroundColor() { return "background_color"; }
    public static String itemsPerRow() { return "items_per_row"; }
    public static String horizontalTextAlignment() { return "horizontal_text_alignment"; }
    public static String textShadowEnabled() { return "text_shadow_enabled"; }
    public static String shape() { return "shape"; }
    public static String headerBackgroundType() { return "header_background_type"; }
    public static String useBackgroundImage() { return "use_background_image"; }
    public static String backgroundImage() { return "background_image"; }
    public static String backgroundOverlayColor() { return "background_overlay_color"; }
    public static String backgroundOverlayOpacity() { return "background_overlay_opacity"; }
    public static String tileBorderColor() { return "tile_border_color"; }

    public static final class Companion {
        public String getTABLE_NAME() {
            return "custom_home_screen_settings";
        }
    }
}
