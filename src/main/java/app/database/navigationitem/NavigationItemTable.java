/*
 * Holds the column names of the navigation item table as static getters, each returning a fixed
 * string. The home-screen variant in app.database.table.navigation forwards to these, so renaming
 * a column here renames it for both. Rows carry separate menu and home-screen settings
 * (visibility, label, order, picture or icon) plus shared club, colour, link, pro and deleted
 * fields.
 */
package app.database.navigationitem;

/** Column names of the club navigation item table, as the navigation item mapper reads and writes them. */
public final class NavigationItemTable {
    /**
     * Private, so the class is used only through its static getters.
     */
    private NavigationItemTable() {
    }

    public static String getNavigationItemIdColumn() {
        return "navigation_item_id";
    }

    public static String getTableName() {
        return "navigation_item";
    }

    public static String getClubIdColumn() {
        return "club_id";
    }

    public static String getMenuItemVisibleColumn() {
        return "menu_item_visible";
    }

    public static String getMenuItemLabelColumn() {
        return "menu_item_label";
    }

    public static String getMenuItemOrderColumn() {
        return "menu_item_order";
    }

    public static String getMenuItemIconColumn() {
        // The stored name ends in _android while the getter's name does not; queries must use the
        // getter rather than a name built from it.
        return "menu_item_icon_android";
    }

    public static String getMenuItemBottomDividerColumn() {
        return "menu_item_bottom_divider";
    }

    public static String getHomeScreenVisibleColumn() {
        return "home_screen_visible";
    }

    public static String getHomeScreenLabelColumn() {
        return "home_screen_label";
    }

    public static String getHomeScreenOrderColumn() {
        return "home_screen_order";
    }

    public static String getHomeScreenPictureColumn() {
        return "home_screen_picture";
    }

    public static String getItemBackgroundColorColumn() {
        return "item_background_color";
    }

    public static String getProOnlyColumn() {
        return "pro_only";
    }

    public static String getAppLinkColumn() {
        return "app_link";
    }

    public static String getWebLinkAuthenticationMethodColumn() {
        return "web_link_authentication_method";
    }

    public static String getDeletedColumn() {
        return "deleted";
    }
}
