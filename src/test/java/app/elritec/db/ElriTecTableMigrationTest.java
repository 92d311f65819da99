/*
 * Checks the coach_client table that ElriTecTableMigration creates on an in-memory SQLite
 * database: member_id must be unique among clients that have one, and an upgrade from version 1
 * leaves the table empty.
 */
package app.elritec.db;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ElriTecTableMigrationTest {

    /**
     * Returns the new row id, or -1 when SQLite rejects the row, as SQLiteDatabase.insert does.
     */
    private static long insert(SQLiteDatabase db, Long memberId) {
        ContentValues values = new ContentValues();
        values.put("member_id", memberId);
        values.put("club_id", 7);
        values.put("length", 180f);
        values.put("weight", 80f);
        values.put("firstname", "Ann");
        values.put("lastname", "Lee");
        values.put("modified", 1L);
        return db.insert("coach_client", null, values);
    }

    @Test
    public void clientsShareNoRemoteMemberIdButMayHaveNone() {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        new ElriTecTableMigration().create(db);

        insert(db, 42L);
        assertEquals(-1, insert(db, 42L));
        // SQLite treats NULLs as distinct under a unique constraint, so both rows without a member
        // id are stored: 1 + 2 = 3 rows.
        insert(db, null);
        insert(db, null);

        assertEquals(3, DatabaseUtils.queryNumEntries(db, "coach_client"));
    }

    @Test
    public void upgradeFromVersionOneStartsTheTableAfresh() {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        new ElriTecTableMigration().create(db);
        insert(db, 42L);

        new ElriTecTableMigration().upgrade(db, 1);

        assertEquals(0, DatabaseUtils.queryNumEntries(db, "coach_client"));
    }
}
