package app.android.common.structure.domain.db.progress;

import android.database.sqlite.SQLiteDatabase;

import app.database.DatabaseTable;
import app.database.SqlUtils;

/**
 * The club feature table ("club_feature"): which features each club has switched on, as the club
 * query joins it and the club feature mapper writes it.
 */
public class ProgressTable implements DatabaseTable {

    @Override
    public void create(SQLiteDatabase db) {
        SqlUtils.TableBuilder table = SqlUtils.createTable(db, "club_feature");
        table.withId();
        table.addColumn("club_id", SqlUtils.ColumnType.INTEGER);
        table.indexed();
        table.addColumn("name", SqlUtils.ColumnType.TEXT);
        table.addColumn("enabled", SqlUtils.ColumnType.INTEGER);
        table.build();
    }

    @Override
    public void upgrade(SQLiteDatabase db, int newVersion) {
    }
}
