/*
 * Creates the member note table: an id column, a unique note id, the local member, member and club
 * the note belongs to, its time, text and type, and the sender's avatar, name and id, followed by
 * modified, deleted and dirty flags. The upgrade step leaves an existing table unchanged.
 */
package app.android.common.structure.domain.db.coaching;

import android.database.sqlite.SQLiteDatabase;

import app.database.DatabaseTable;
import app.database.SqlUtils;

/** The coach's member note table ("member_note"), with the columns the member note mapper uses. */
public class CoachingTable implements DatabaseTable {

    @Override
    public void create(SQLiteDatabase db) {
        SqlUtils.TableBuilder table = SqlUtils.createTable(db, "member_note");
        table.withId();
        // UNIQUE means a second row with the same note id breaks the constraint, so a note from
        // the server is stored once.
        table.addTypedColumn("note_id", SqlUtils.ColumnType.INTEGER, SqlUtils.ColumnConstraint.UNIQUE);
        table.addColumn("local_member_id", SqlUtils.ColumnType.INTEGER);
        table.indexed();
        table.addColumn("member_id", SqlUtils.ColumnType.INTEGER);
        table.addColumn("club_id", SqlUtils.ColumnType.INTEGER);
        table.addColumn("timestamp", SqlUtils.ColumnType.INTEGER);
        table.addColumn("note_text", SqlUtils.ColumnType.TEXT);
        table.addColumn("note_type", SqlUtils.ColumnType.TEXT);
        table.addColumn("from_user_avatar", SqlUtils.ColumnType.TEXT);
        table.addColumn("from_user_name", SqlUtils.ColumnType.TEXT);
        table.addColumn("from_user_id", SqlUtils.ColumnType.INTEGER);
        table.addColumn("modified", SqlUtils.ColumnType.INTEGER);
        table.addColumn("deleted", SqlUtils.ColumnType.INTEGER);
        // SQLite has no boolean type, so the modified, deleted and dirty flags are INTEGER
        // columns.
        table.addColumn("dirty", SqlUtils.ColumnType.INTEGER);
        table.build();
    }

    @Override
    public void upgrade(SQLiteDatabase db, int newVersion) {
    }
}
