package app.android.common.structure.domain.db.reminder;

import android.database.sqlite.SQLiteDatabase;

import app.database.DatabaseTable;
import app.database.SqlUtils;

/**
 * The notification table ("notification"): the push notifications the notification sync stores,
 * keyed by their guid, with the viewed/clicked state and the sync flags; the layout the database
 * upgrade creates it with.
 */
public class ReminderTable implements DatabaseTable {

    @Override
    public void create(SQLiteDatabase db) {
        SqlUtils.TableBuilder table = SqlUtils.createTable(db, "notification");
        table.constraints.put("push_notification_guid", new SqlUtils.ColumnConstraint[]{SqlUtils.ColumnConstraint.NOTNULL, SqlUtils.ColumnConstraint.UNIQUE});
        table.addColumn("push_notification_guid", SqlUtils.ColumnType.TEXT);
        table.addIndex();
        table.addColumn("notification_text", SqlUtils.ColumnType.TEXT);
        table.addColumn("notification_image", SqlUtils.ColumnType.TEXT);
        table.addColumn("deeplink", SqlUtils.ColumnType.TEXT);
        table.addColumn("viewed", SqlUtils.ColumnType.INTEGER);
        table.addColumn("clicked", SqlUtils.ColumnType.INTEGER);
        table.addColumn("timestamp", SqlUtils.ColumnType.INTEGER);
        table.addIndex();
        table.addColumn("dirty", SqlUtils.ColumnType.INTEGER);
        table.addIndex();
        table.addColumn("deleted", SqlUtils.ColumnType.INTEGER);
        table.build();
    }

    @Override
    public void upgrade(SQLiteDatabase db, int newVersion) {
    }
}
