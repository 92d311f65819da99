/*
 * Defines the SQLite layout of the home screen styling table when the database is first made;
 * upgrades leave it unchanged.
 */
package app.android.client.coaching.structure.db.elritec;

import android.database.sqlite.SQLiteDatabase;

import app.android.common.structure.domain.db.homescreen.CustomHomeScreenColumns;
import app.database.DatabaseTable;
import app.database.SqlUtils;

/**
 * The custom home screen settings table ("custom_home_screen_settings"): one row of home screen
 * styling per club, with the columns of CustomHomeScreenColumns.
 */
public class ElriTecTable implements DatabaseTable {

    @Override
    public void create(SQLiteDatabase db) {
        // Every column added below goes on this one builder, and build() at the end turns it into
        // the table.
        SqlUtils.TableBuilder table = SqlUtils.createTable(db, CustomHomeScreenColumns.Companion.getTABLE_NAME());
        table.withId();
        // The UNIQUE constraint allows at most one styling row for each club id.
        table.addTypedColumn(CustomHomeScreenColumns.clubId(), SqlUtils.ColumnType.INTEGER, SqlUtils.ColumnConstraint.UNIQUE);
        table.addColumn(CustomHomeScreenColumns.backgroundColor(), SqlUtils.ColumnType.TEXT);
        table.addColumn(CustomHomeScreenColumns.itemsPerRow(), SqlUtils.ColumnType.INTEGER);
        table.addColumn(CustomHomeScreenColumns.horizontalTextAlignment(), SqlUtils.ColumnType.TEXT);
        // SQLite has no boolean type, so yes/no flags such as the text shadow and the background
        // image switch are stored as INTEGER columns.
        table.addColumn(CustomHomeScreenColumns.textShadowEnabled(), SqlUtils.ColumnType.INTEGER);
        table.addColumn(CustomHomeScreenColumns.shape(), SqlUtils.ColumnType.TEXT);
        table.addColumn(CustomHomeScreenColumns.headerBackgroundType(), SqlUtils.ColumnType.TEXT);
        table.addColumn(CustomHomeScreenColumns.useBackgroundImage(), SqlUtils.ColumnType.INTEGER);
        table.addColumn(CustomHomeScreenColumns.backgroundImage(), SqlUtils.ColumnType.TEXT);
        table.addColumn(CustomHomeScreenColumns.backgroundOverlayColor(), SqlUtils.ColumnType.TEXT);
        // The overlay opacity can be fractional, so it is stored as REAL rather than INTEGER.
        table.addColumn(CustomHomeScreenColumns.backgroundOverlayOpacity(), SqlUtils.ColumnType.REAL);
        table.addColumn(CustomHomeScreenColumns.tileBorderColor(), SqlUtils.ColumnType.TEXT);
        // Called last, so the table gets every column added above.
        table.build();
    }

    /**
     * Nothing runs here at any version, so an existing database keeps the layout it was created
     * with.
     */
    @Override
    public void upgrade(SQLiteDatabase db, int newVersion) {
    }
}
