/*
 * Empties the club table: countRows deletes every row by passing a null where clause and returns
 * how many rows SQLite removed.
 */
package app.db.club.cleanup;

import android.database.sqlite.SQLiteDatabase;

import app.db.club.ClubTable;
import app.db.query.task.CountTask;

public class ClubClearer extends CountTask {
    @Override
    public int countRows() {
        SQLiteDatabase clubDatabase = this.database;
        String tableName = ClubTable.companion.getTableName();
        return clubDatabase.delete(tableName, null, null);
    }
}
