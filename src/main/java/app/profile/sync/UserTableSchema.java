/*
 * Creates the user_info SQLite table with a unique integer user_id, non-null text display name and
 * avatar columns, and a non-null integer is_online column. Upgrades are left empty.
 */
package app.profile.sync;

import android.database.sqlite.SQLiteDatabase;

import app.database.DatabaseTable;
import app.database.SqlUtils;

public class UserTableSchema implements DatabaseTable {
    @Override
    public void create(SQLiteDatabase db) {
        SqlUtils.TableBuilder table = SqlUtils.createTable(db, "user_info");
        // Each column's constraints are put into columnConstraints before that column's addColumn
        // call, and every column below keeps this order.
        table.columnConstraints.put("user_id", new SqlUtils.ColumnConstraint[]{SqlUtils.ColumnConstraint.UNIQUE});
        table.addColumn("user_id", SqlUtils.ColumnType.INTEGER);
        table.indexed2();
        table.columnConstraints.put("user_displayname", new SqlUtils.ColumnConstraint[]{SqlUtils.ColumnConstraint.NOTNULL});
        table.addColumn("user_displayname", SqlUtils.ColumnType.TEXT);
        table.columnConstraints.put("user_avatar", new SqlUtils.ColumnConstraint[]{SqlUtils.ColumnConstraint.NOTNULL});
        table.addColumn("user_avatar", SqlUtils.ColumnType.TEXT);
        table.columnConstraints.put("is_online", new SqlUtils.ColumnConstraint[]{SqlUtils.ColumnConstraint.NOTNULL});
        table.addColumn("is_online", SqlUtils.ColumnType.INTEGER);
        // build runs once, after all four columns have been added.
        table.build();
    }

    /**
     * The body is empty, so a schema version change leaves user_info as it is.
     */
    @Override
    public void upgrade(SQLiteDatabase database, int i) {
    }
}
