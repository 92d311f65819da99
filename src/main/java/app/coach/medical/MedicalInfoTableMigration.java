/*
 * Creates the medical_info table and upgrades older copies of it. The columns match those that
 * MedicalInfoRepository reads and filters on. guid, local_member_id, member_id, deleted and dirty
 * each get an index, while type, value, club_id and the timestamps get none.
 */
package app.coach.medical;

import android.database.sqlite.SQLiteDatabase;

import app.database.DatabaseTable;
import app.database.SqlUtils;

public class MedicalInfoTableMigration implements DatabaseTable {
  @Override public void create(SQLiteDatabase database) {
    SqlUtils.TableBuilder table = SqlUtils.createTable(database, "medical_info")
        .withId()
        .addTypedColumn("guid", SqlUtils.ColumnType.TEXT).indexed()
        .addTypedColumn("local_member_id", SqlUtils.ColumnType.INTEGER).indexed()
        .addTypedColumn("member_id", SqlUtils.ColumnType.INTEGER).indexed()
        .addTypedColumn("club_id", SqlUtils.ColumnType.INTEGER)
        .addTypedColumn("type", SqlUtils.ColumnType.TEXT)
        .addTypedColumn("value", SqlUtils.ColumnType.TEXT)
        .addTypedColumn("timestamp_end_date", SqlUtils.ColumnType.INTEGER)
        .addTypedColumn("timestamp_created", SqlUtils.ColumnType.INTEGER)
        .addTypedColumn("timestamp_edit", SqlUtils.ColumnType.INTEGER)
        .addTypedColumn("deleted", SqlUtils.ColumnType.INTEGER).indexed()
        .addTypedColumn("dirty", SqlUtils.ColumnType.INTEGER).indexed();
    table.build();
  }

  @Override public void upgrade(SQLiteDatabase database, int version) {
    // Only an upgrade from version 1 does any work. It adds the local_member_id column and its
    // index, which create already builds for new tables. Any other version leaves the table
    // unchanged.
    if (version == 1) {
      String ogSql = "alter table medical_info add column local_member_id INTEGER";
      SqlUtils.tryExec(database, ogSql);
      SqlUtils.createIndex(database, "medical_info", new String[]{"local_member_id"});
    }
  }
}
