/*
 * Gives the club home screen's tile query and mapper shorter names for the navigation item columns
 * it needs. Each method returns whatever the matching getter of
 * app.database.navigationitem.NavigationItemTable returns, so both name sets always give the same
 * strings. For label, picture, visibility and order only the home-screen columns are exposed,
 * alongside the shared club, colour, link, authentication, pro and deleted columns.
 */
package app.database.table.navigation;

/**
 * The navigation item table's home-screen columns under the names the club home screen's tile
 * query and mapper use; the table itself is app.database.navigationitem.NavigationItemTable.
 */
public final class NavigationItemTable {
    private NavigationItemTable() {
    }

    public static String tableName() {
        return app.database.navigationitem.NavigationItemTable.getTableName();
    }

    public static String clubIdColumn() {
        return app.database.navigationitem.NavigationItemTable.getClubIdColumn();
    }

    public static String labelColumn() {
        // Resolves to home_screen_label, not the menu label; no menu_item_ column is reachable
        // through this class.
        return app.database.navigationitem.NavigationItemTable.getHomeScreenLabelColumn();
    }

    public static String pictureColumn() {
        return app.database.navigationitem.NavigationItemTable.getHomeScreenPictureColumn();
    }

    public static String visibleColumn() {
        return app.database.navigationitem.NavigationItemTable.getHomeScreenVisibleColumn();
    }

    public static String orderColumn() {
        return app.database.navigationitem.NavigationItemTable.getHomeScreenOrderColumn();
    }

    public static String backgroundColorColumn() {
        return app.database.navigationitem.NavigationItemTable.getItemBackgroundColorColumn();
    }

    public static String appLinkColumn() {
        return app.database.navigationitem.NavigationItemTable.getAppLinkColumn();
    }

    public static String authenticationMethodColumn() {
        return app.database.navigationitem.NavigationItemTable.getWebLinkAuthenticationMethodColumn();
    }

    public static String proOnlyColumn() {
        return app.database.navigationitem.NavigationItemTable.getProOnlyColumn();
    }

    public static String deletedColumn() {
        return app.database.navigationitem.NavigationItemTable.getDeletedColumn();
    }
}
