/*
 * Creates the club navigation item table, taking the table name and every column name from
 * NavigationItemTable so this table and the code that reads it agree on the names. Each row
 * describes one navigation item of a club: its menu entry (visible, label, order, icon, bottom
 * divider), its home screen tile (visible, label, order, picture, background colour), a pro-only
 * flag, an app link, a web link authentication method and a deleted flag. The upgrade step leaves
 * an existing table unchanged.
 */
package app.android.common.structure.domain.db.navigation;

import android.database.sqlite.SQLiteDatabase;

import app.database.DatabaseTable;
import app.database.SqlUtils;
import app.database.navigationitem.NavigationItemTable;

/** The club navigation item table ("navigation_item"), with the column names of NavigationItemTable. */
public class NavigationTable implements DatabaseTable {
    /** The table's names; its getters are static, reached through this field by the callers. */
    public static final NavigationItemTable navigationItemTable = null;

    @Override
    public void create(SQLiteDatabase db) {
        SqlUtils.TableBuilder table = SqlUtils.createTable(db, NavigationItemTable.getTableName());
        table.withId();
        table.addColumn(NavigationItemTable.getNavigationItemIdColumn(), SqlUtils.ColumnType.INTEGER);
        table.addColumn(NavigationItemTable.getClubIdColumn(), SqlUtils.ColumnType.INTEGER);
        table.indexed();
        table.addColumn(NavigationItemTable.getMenuItemVisibleColumn(), SqlUtils.ColumnType.INTEGER);
        table.addColumn(NavigationItemTable.getMenuItemLabelColumn(), SqlUtils.ColumnType.TEXT);
        table.addColumn(NavigationItemTable.getMenuItemOrderColumn(), SqlUtils.ColumnType.INTEGER);
        table.addColumn(NavigationItemTable.getMenuItemIconColumn(), SqlUtils.ColumnType.TEXT);
        table.addColumn(NavigationItemTable.getMenuItemBottomDividerColumn(), SqlUtils.ColumnType.INTEGER);
        table.addColumn(NavigationItemTable.getHomeScreenVisibleColumn(), SqlUtils.ColumnType.INTEGER);
        table.addColumn(NavigationItemTable.getHomeScreenLabelColumn(), SqlUtils.ColumnType.TEXT);
        table.addColumn(NavigationItemTable.getHomeScreenOrderColumn(), SqlUtils.ColumnType.INTEGER);
        table.addColumn(NavigationItemTable.getHomeScreenPictureColumn(), SqlUtils.ColumnType.TEXT);
        table.addColumn(NavigationItemTable.getItemBackgroundColorColumn(), SqlUtils.ColumnType.TEXT);
        // SQLite has no boolean type, so this flag, like the visible, divider and deleted flags,
        // is an INTEGER column.
        table.addColumn(NavigationItemTable.getProOnlyColumn(), SqlUtils.ColumnType.INTEGER);
        table.addColumn(NavigationItemTable.getAppLinkColumn(), SqlUtils.ColumnType.TEXT);
        table.addColumn(NavigationItemTable.getWebLinkAuthenticationMethodColumn(), SqlUtils.ColumnType.TEXT);
        table.addColumn(NavigationItemTable.getDeletedColumn(), SqlUtils.ColumnType.INTEGER);
        table.build();
    }

    /**
     * Does nothing for any version, so a column added in create reaches only tables created
     * afterwards.
     */
    @Override
    public void upgrade(SQLiteDatabase db, int newVersion) {
    }
}
